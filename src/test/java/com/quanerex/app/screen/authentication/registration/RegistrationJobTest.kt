/*
 * Job tests for registering a new number. registerFromLogin walks the whole path: phone step on
 * the login screen, details form, SMS code and password, up to the welcome screen, and two tests
 * continue from the welcome intent it returns. Other tests build RegistrationActivity straight
 * from getStartIntent to check that bad details keep the form from advancing. One test registers a
 * company through accountManager.smbRegistration with no screen at all. Activities opened by
 * another activity are captured as intents, built with Robolectric, and their results passed back
 * with receiveResult, so the test itself carries the flow from screen to screen.
 */
package com.quanerex.app.screen.authentication.registration

import air.com.cellogroup.common.Backend
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.CompanyRegistrationDetails
import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.common.widget.CPCheckBox
import com.quanerex.app.screen.authentication.login.LoginActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.tutorial.TutorialActivity
import com.quanerex.app.screen.welcome.WelcomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    /**
     * These helpers read inside a RegistrationField: text gives its edit box, label gives its
     * regLabel text. The tests expect regLabel to show the error string for an invalid field.
     */
    private fun Activity.field(id: Int) = findViewById<RegistrationField>(id)
    private fun Activity.text(id: Int) = field(id).registrationEditText
    private fun Activity.label(id: Int) = field(id).findViewById<TextView>(R.id.regLabel).text.toString()

    /**
     * Opens registration for phone directly, skipping the login screen and its confirmation
     * dialog.
     */
    private fun registrationScreen(phone: String) = Robolectric.buildActivity(RegistrationActivity::class.java,
        RegistrationActivity.getStartIntent(AppTest.app, phone)).setup().get()

    /** Registers a new number from the login screen; returns the login screen and the welcome screen it opens. */
    private fun registerFromLogin(): Pair<LoginActivity, Intent> {
        Backend.start()
        val phone = AppTest.newPhone()
        val login = AppTest.launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.mobileNumberEditText).setText(phone)
        login.findViewById<TextView>(R.id.connectButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.commonDialogButton1).performClick()
        // An unknown number must lead from login to RegistrationActivity; its intent then starts
        // the registration screen.
        val start = AppTest.awaitNextActivity()
        assertEquals(RegistrationActivity::class.java.name, start.component!!.className)

        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, start).setup().get()
        registration.text(R.id.nameField).setText("Dana Lee")
        registration.text(R.id.emailField).setText("dana@example.com")
        registration.text(R.id.postCodeField).setText("3000")
        // Full name, email, post code and the ticked terms box are the details this flow fills
        // before submitting.
        registration.findViewById<CPCheckBox>(R.id.termsOfServiceCheckBox).isChecked = true
        registration.findViewById<TextView>(R.id.registrationButton).performClick()
        // smsField only appears once the details are accepted; the invalid-detail tests rely on
        // its absence.
        Backend.awaitMain { registration.findViewById<RegistrationField>(R.id.smsField) != null }

        registration.text(R.id.smsField).setText("123456")
        registration.text(R.id.passwordField).setText("secret123")
        registration.text(R.id.passwordConfirmationField).setText("secret123")
        // SMS code, password and a matching confirmation are all filled before the create-password
        // button is pressed.
        registration.findViewById<TextView>(R.id.createPasswordButton).performClick()
        val title = registration.getString(R.string.create_password_registration_successful_popup_title)
        // The wait matches the success popup's title, so earlier dialogs such as the phone
        // confirmation cannot end it.
        Backend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.commonDialogTitle)?.text == title }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.commonDialogButton1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(registration).resultCode)
        // After confirming the popup, registration must have set RESULT_OK and left the user
        // logged in.
        assertTrue(AppTest.app.accountManager.isUserLoggedIn())

        // The login screen receives RESULT_OK without data and must open the welcome screen.
        shadowOf(login).receiveResult(start, Activity.RESULT_OK, null)
        val welcome = AppTest.awaitNextActivity()
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        // A backend login with secret123 must answer status 200, proving the password was stored.
        val relogin = AppTest.backend("LoginByPassword", JSONObject().put("UserName", phone).put("Password", "secret123"))
        assertEquals(200, relogin.getInt("Status"))
        // Callers build WelcomeActivity from the returned intent and later feed its result back
        // into the same login screen.
        return login to welcome
    }

    @Test
    fun anUnknownNumberRegistersWithItsMandatoryDetailsAndCreatesAPassword() {
        val (login, start) = registerFromLogin()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, start).setup().get()
        // parkButton sets the welcome screen's result; handed back to login, it must lead to the
        // splash and finish the login screen.
        welcome.findViewById<TextView>(R.id.parkButton).performClick()
        shadowOf(login).receiveResult(start, Activity.RESULT_OK, shadowOf(welcome).resultIntent)
        assertEquals(SplashActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun watchingTheIntroFromTheWelcomeScreenOpensTheTutorial() {
        val (login, start) = registerFromLogin()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, start).setup().get()
        val link = welcome.findViewById<TextView>(R.id.learnMoreTextView).text as Spanned
        // single() requires exactly one ClickableSpan in the learn-more text. Clicking it fills
        // the welcome result so that login opens the tutorial instead of the splash.
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(welcome.window.decorView)
        shadowOf(login).receiveResult(start, Activity.RESULT_OK, shadowOf(welcome).resultIntent)
        assertEquals(TutorialActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
    }

    @Test
    fun missingOrWrongMandatoryDetailsAreShownAndNothingIsRegistered() {
        Backend.start()
        val phone = AppTest.newPhone()
        val registration = registrationScreen(phone)
        registration.text(R.id.nameField).setText("Dana")
        // Every detail is invalid here: a one-word name, an email without @ and a two-digit post
        // code; the terms box is also left unticked.
        registration.text(R.id.emailField).setText("dana-at-example")
        registration.text(R.id.postCodeField).setText("30")
        registration.findViewById<TextView>(R.id.registrationButton).performClick()

        assertEquals(registration.getString(R.string.registration_full_name_not_valid), registration.label(R.id.nameField))
        assertEquals(registration.getString(R.string.registration_email_not_valid), registration.label(R.id.emailField))
        assertEquals(registration.getString(R.string.registration_post_code_not_valid), registration.label(R.id.postCodeField))
        // The form did not advance, since the SMS step never appeared.
        assertNull(registration.findViewById<RegistrationField>(R.id.smsField))
        // A 403 from AccountRecovery is taken as evidence that the number never reached the
        // backend.
        val state = AppTest.backend("AccountRecovery", query = "?userName=$phone&recoverAccountType=-1")
        assertEquals(403, state.getInt("Status"))
    }

    @Test
    fun aFullNameWithATrailingSpaceHasNoLastNameAndIsRefused() {
        Backend.start()
        val registration = registrationScreen(AppTest.newPhone())
        // The name contains a space, unlike the one-word case above, yet must still be refused
        // while every other detail is valid.
        registration.text(R.id.nameField).setText("Dana ")
        registration.text(R.id.emailField).setText("dana@example.com")
        registration.text(R.id.postCodeField).setText("3000")
        registration.findViewById<CPCheckBox>(R.id.termsOfServiceCheckBox).isChecked = true
        registration.findViewById<TextView>(R.id.registrationButton).performClick()

        assertEquals(registration.getString(R.string.registration_full_name_not_valid), registration.label(R.id.nameField))
        assertNull(registration.findViewById<RegistrationField>(R.id.smsField))
    }

    @Test
    fun aCompanyRegistersAndBecomesTheBusinessAccount() {
        Backend.start()
        val phone = AppTest.newPhone()
        // Phone, company name, number and email are set; the two null fields are left empty.
        val details = CompanyRegistrationDetails(null, phone, "Acme Pty", "12345678", "office@acme.example", null)
        // awaitOperation hands the callback in as it and blocks until smbRegistration reports
        // back.
        AppTest.awaitOperation { AppTest.app.accountManager.smbRegistration(details, it) }
        assertEquals(Account.AccountType.Business, AppTest.app.accountManager.getCurrentAccount().type)
        // Besides the Business type, the account must carry a non-empty token.
        assertFalse(AppTest.app.accountManager.getCurrentAccount().token.isEmpty())
    }
}
