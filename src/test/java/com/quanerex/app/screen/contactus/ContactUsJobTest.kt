/*
 * Job tests for the contact-us screen with a logged-in user. One test picks email, checks that
 * send stays disabled until both subject and message are filled, sends, and confirms the thank-you
 * dialog, which must finish the screen. The other test opens the screen from
 * getRatingAppFeedBackIntent: the subject comes preset and locked, and a message of only spaces
 * keeps send disabled.
 */
package com.quanerex.app.screen.contactus

import air.com.cellogroup.common.Backend
import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactUsJobTest {

    /**
     * Returns null when no dialog has been shown; callers use safe calls.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    @Test
    fun choosingEmailOpensTheFormWhichSendsTheTicketAndClosesOnConfirmation() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(ContactUsActivity::class.java)
        activity.findViewById<android.view.View>(R.id.emailView).performClick()
        // The form appears asynchronously after email is chosen, so the wait must pass before its
        // fields are used.
        Backend.awaitMain { activity.findViewById<EditText?>(R.id.subjectEditText) != null }
        val send = activity.findViewById<TextView>(R.id.sendButton)
        assertFalse(send.isEnabled)
        activity.findViewById<EditText>(R.id.subjectEditText).setText("Parking meter")
        activity.findViewById<EditText>(R.id.messageEditText).setText("The meter in zone 1 is broken")
        assertTrue(send.isEnabled)
        send.performClick()

        // The chain yields null until the dialog shows, so it is compared with == true rather than
        // used as a Boolean.
        Backend.awaitMain { latestDialog()?.findViewById<TextView>(R.id.commonDialogMessage)?.text?.startsWith("Thank you") == true }
        latestDialog()!!.findViewById<TextView>(R.id.commonDialogButton1).performClick()
        // Confirming the thank-you dialog must close the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun appFeedbackPresetsTheSubjectAndSendsOnlyWithAMessage() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(ContactUsActivity::class.java, ContactUsActivity.getRatingAppFeedBackIntent(AppTest.app))
        val subject = activity.findViewById<EditText>(R.id.subjectEditText)
        assertEquals(activity.getString(R.string.rate_dialog_feedback_screen_title), subject.text.toString())
        assertFalse(subject.isEnabled)
        val send = activity.findViewById<TextView>(R.id.sendButton)
        // Three spaces must count as no message and leave send disabled.
        activity.findViewById<EditText>(R.id.messageEditText).setText("   ")
        assertFalse(send.isEnabled)
        activity.findViewById<EditText>(R.id.messageEditText).setText("Nice app")
        send.performClick()
        Backend.awaitMain { latestDialog()?.findViewById<TextView>(R.id.commonDialogMessage)?.text?.startsWith("Thank you") == true }
    }
}
