/*
 * Tests the profile screen. It checks that current values show, that edits to address and post
 * code reach the backend, and that a post code not of four digits is flagged on its row instead of
 * being saved. field lays the activity out and polls until the row at a position has its value
 * field, with positions in the recycler's order.
 */
package com.quanerex.app.screen.myprofile

import air.com.cellogroup.common.Backend
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyProfileJobTest {

    /** The value field of the profile row at [position] (0 e-mail, 1 address, 4 post code). */
    private fun field(activity: MyProfileActivity, position: Int): EditText {
        var field: EditText? = null
        Backend.awaitMain {
            AppTest.layout(activity)
            field = activity.findViewById<RecyclerView>(R.id.profileDetailsRecycler)
                .findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.profileDetailValue)
            field != null
        }
        return field!!
    }

    @Test
    fun theUserSeesAndEditsTheProfile() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(MyProfileActivity::class.java, MyProfileActivity.getStartIntent(AppTest.app, true))

        assertEquals("test@example.com", field(activity, 0).text.toString())
        assertEquals("Test User", activity.findViewById<TextView>(R.id.profileName).text.toString())

        field(activity, 1).setText("1 George Street")
        field(activity, 4).setText("2000")
        // Save first asks a question; pressing OK confirms it.
        activity.findViewById<TextView>(R.id.editProfileSaveButton).performClick()
        AppTest.pressDialogOk()

        // On success the screen finishes with RESULT_OK, and the saved values are then read back
        // through GetAccountProfile.
        Backend.awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val profile = AppTest.backend("GetAccountProfile", token = AppTest.app.accountManager.currentAccount.token)
            .getJSONObject("Profile")
        assertEquals("1 George Street", profile.getString("Address"))
        assertEquals("2000", profile.getString("PostCode"))
    }

    @Test
    fun aPostCodeNotOfFourDigitsIsShownOnItsRow() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(MyProfileActivity::class.java, MyProfileActivity.getStartIntent(AppTest.app, true))

        // Three digits instead of four must fail the check on save.
        field(activity, 4).setText("200")
        activity.findViewById<TextView>(R.id.editProfileSaveButton).performClick()

        // The error text is read from the post code row on each poll after layout, since the row's
        // holder is only reachable once laid out.
        Backend.awaitMain {
            AppTest.layout(activity)
            activity.findViewById<RecyclerView>(R.id.profileDetailsRecycler).findViewHolderForAdapterPosition(4)
                ?.itemView?.findViewById<TextView>(R.id.profileDetailErrorText)?.text?.toString() ==
                activity.getString(R.string.edit_profile_invalid_post_code)
        }
        // The screen stays open when validation fails.
        assertEquals(false, activity.isFinishing)
    }
}
