/*
 * Job tests for the company members screen. A company is registered and given a password at the
 * backend, and its owner is logged in through the account manager, so the screen loads the owner's
 * list. Each step then waits on the RecyclerView adapter's item count. In the first test it goes
 * from 1 (owner only) to 2 after adding a member, then to 1 while searching. In the second test a
 * member with a car exists before the screen opens, and the count must return to 2 after a
 * cancelled add. The first test also counts matching members at the backend.
 */
package com.quanerex.app.screen.companymembers

import air.com.cellogroup.common.Backend
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CompanyMembersJobTest {

    /** A company owner registered at the backend, logged in through the app. */
    private fun loggedInCompanyOwner() {
        val phone = AppTest.newPhone()
        AppTest.backend("CompanyRegistration", JSONObject().put("PhoneNumber", phone).put("Name", "Acme")
            .put("Email", "acme@example.com").put("Number", "515151515"))
        AppTest.backend("AccountRecovery", query = "?userName=$phone&recoverAccountType=1")
        AppTest.backend("ChangePassword", JSONObject().put("UserName", phone).put("Password", AppTest.PASSWORD).put("SecretCode", "123456"))
        // Login goes through the account manager directly, without the login screen, and blocks
        // until it completes.
        AppTest.awaitOperation { AppTest.app.accountManager.login(phone, AppTest.PASSWORD, it) }
    }

    @Test
    fun theOwnerListsAddsAndSearchesMembers() {
        loggedInCompanyOwner()
        val activity = AppTest.launch(CompanyMembersActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A fresh company lists only its owner, so one row is expected.
        Backend.awaitMain { list.adapter!!.itemCount == 1 }

        activity.findViewById<View>(R.id.newMemberButton).performClick()
        // The new-member form appears asynchronously, so its fields are looked up only after the
        // wait.
        Backend.awaitMain { activity.findViewById<EditText?>(R.id.fullNameEditText) != null }
        activity.findViewById<EditText>(R.id.fullNameEditText).setText("Dana Cohen")
        activity.findViewById<EditText>(R.id.phoneNumberEditText).setText("0512345678")
        activity.findViewById<View>(R.id.saveChangesButton).performClick()
        // Saving raises a confirmation dialog; the member is only added once its first button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.commonDialogButton1).performClick()
        Backend.awaitMain { list.adapter!!.itemCount == 2 }

        activity.findViewById<View>(R.id.searchButton).performClick()
        activity.findViewById<EditText>(R.id.searchEditText).setText("Dana")
        // Only the added member is expected to match the search text "Dana".
        Backend.awaitMain { list.adapter!!.itemCount == 1 }
        // Exactly one backend member named Dana shows the save stored the member once.
        assertEquals(1, AppTest.backend("GetCompanyMembers", token = AppTest.app.accountManager.currentAccount.token)
            .getJSONArray("Members").let { m -> (0 until m.length()).count { m.getJSONObject(it).getString("FirstName") == "Dana" } })
    }

    @Test
    fun aLowerCaseCarNumberFindsItsMemberAndANewMemberCancelledMidSearchLeavesTheWholeList() {
        loggedInCompanyOwner()
        // The member and car ABC123 are created at the backend before the screen opens, so the
        // list starts with two rows.
        AppTest.backend("AddCompanyMember", JSONObject().put("Phone", "0512345678").put("FirstName", "Dana")
            .put("LastName", "Cohen").put("Cars", JSONArray().put("ABC123")), token = AppTest.token)
        val activity = AppTest.launch(CompanyMembersActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Backend.awaitMain { list.adapter!!.itemCount == 2 }

        activity.findViewById<View>(R.id.searchButton).performClick()
        activity.findViewById<EditText>(R.id.searchEditText).setText("abc123")
        // The wait ends on any shrink and the exact count is checked after, so a filter that
        // removes too much fails as a wrong count rather than a timeout.
        Backend.awaitMain { list.adapter!!.itemCount < 2 }
        // Only Dana has a car, so the one row left is hers.
        assertEquals(1, list.adapter!!.itemCount)

        // Opening the new-member form while the search is active and then cancelling it must
        // restore the unfiltered list.
        activity.findViewById<View>(R.id.newMemberButton).performClick()
        Backend.awaitMain { activity.findViewById<View?>(R.id.cancelButton) != null }
        activity.findViewById<View>(R.id.cancelButton).performClick()
        // Waiting for the cancel button to disappear confirms the form is closed before the rows
        // are counted.
        Backend.awaitMain { activity.findViewById<View?>(R.id.cancelButton) == null }
        Backend.awaitMain { list.adapter!!.itemCount == 2 }
    }
}
