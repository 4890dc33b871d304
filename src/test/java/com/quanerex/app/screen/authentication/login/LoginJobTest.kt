/*
 * Drives the login screen end to end with Robolectric against the Backend test server.
 * registeredUser prepares a number directly at the backend. confirmPhone types that number,
 * accepts the confirmation dialog and waits until the connect button shows the login label, which
 * marks the password step; login then types a password and presses the same button. Each test
 * checks which activity the app starts next through AppTest.awaitNextActivity. For sub-screens the
 * test builds the activity from the captured intent and hands its result back to the login screen
 * by hand, because nothing delivers it between activities on its own.
 */
package com.quanerex.app.screen.authentication.login

import air.com.cellogroup.common.Backend
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.authentication.registration.RegistrationField
import com.quanerex.app.screen.splash.SplashActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /** A user known to the backend; with a password unless [withPassword] is false. */
    private fun registeredUser(withPassword: Boolean = true): String {
        val phone = AppTest.newPhone()
        // Registration goes straight to the backend, not through the app's screens, so the app
        // first meets this number at the login screen.
        AppTest.backend("Registration", JSONObject().put("PhoneNumber", phone).put("FirstName", "Test")
            .put("LastName", "User").put("Email", "test@example.com"))
        if (withPassword) {
            // The recovery request comes before ChangePassword, which sets AppTest.PASSWORD with
            // the secret code 123456. With withPassword false, both calls are skipped and the
            // number stays registered without a password, the case
            // aNumberWithoutPasswordGoesToPasswordCreation needs.
            AppTest.backend("AccountRecovery", query = "?userName=$phone&recoverAccountType=1")
            AppTest.backend("ChangePassword", JSONObject().put("UserName", phone).put("Password", AppTest.PASSWORD).put("SecretCode", "123456"))
        }
        return phone
    }

    private fun clickDialogOk() {
        // Presses the first button of the most recent dialog; if no dialog has been shown, the
        // call throws.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.commonDialogButton1).performClick()
    }

    /** Opens the login screen, types [phone], confirms it and waits for the password step. */
    private fun confirmPhone(phone: String): LoginActivity {
        Backend.start()
        val login = AppTest.launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.mobileNumberEditText).setText(phone)
        login.findViewById<TextView>(R.id.connectButton).performClick()
        // The number is only submitted after the confirmation dialog that the connect button
        // raises has been accepted.
        clickDialogOk()
        val loginText = login.getString(R.string.login_button_login)
        // The phone check finishes asynchronously; until the button reads the login label the
        // screen is still on the phone step, so calling login earlier would press the wrong step.
        Backend.awaitMain { login.findViewById<TextView>(R.id.connectButton).text == loginText }
        return login
    }

    private fun login(login: LoginActivity, password: String) {
        login.findViewById<EditText>(R.id.passwordEditText).setText(password)
        // Returns without waiting; each caller waits on its own expected outcome, a dialog or a
        // next activity.
        login.findViewById<TextView>(R.id.connectButton).performClick()
    }

    @Test
    fun aUserLogsInWithPhoneNumberAndPassword() {
        val login = confirmPhone(registeredUser())
        login(login, AppTest.PASSWORD)
        // Success must lead to the splash screen, and the account manager must then report a
        // logged-in user.
        assertEquals(SplashActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
        assertTrue(AppTest.app.accountManager.isUserLoggedIn())
    }

    @Test
    fun aForgottenPasswordIsReplacedWithTheCodeSentByEmail() {
        val phone = registeredUser()
        val login = confirmPhone(phone)
        login.findViewById<TextView>(R.id.forgotPasswordBtn).performClick()
        val forgot = AppTest.awaitNextActivity()
        assertEquals(RegistrationActivity::class.java.name, forgot.component!!.className)

        // The forgot-password intent is built into a real activity here, so its extras decide
        // which form the registration screen shows.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, forgot).setup().get()
        fun field(id: Int) = registration.findViewById<RegistrationField>(id).registrationEditText
        field(R.id.smsField).setText("123456")
        field(R.id.passwordField).setText("newPassword2")
        field(R.id.passwordConfirmationField).setText("newPassword2")
        registration.findViewById<TextView>(R.id.createPasswordButton).performClick()
        // The wait checks the message text, not just any dialog, because the latest dialog can
        // still be the phone confirmation from confirmPhone.
        Backend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.commonDialogMessage)?.text ==
            registration.getString(R.string.create_password_success_message) }
        clickDialogOk()
        // Pressing OK must finish registration with RESULT_OK; that code is what the login screen
        // is then fed.
        assertEquals(Activity.RESULT_OK, shadowOf(registration).resultCode)

        // Given RESULT_OK for the forgot-password request, the login screen must go on to the
        // splash screen.
        shadowOf(login).receiveResult(forgot, Activity.RESULT_OK, null)
        assertEquals(SplashActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
        // Logging in at the backend with the new password proves the change was stored there, not
        // only shown in the app.
        val relogin = AppTest.backend("LoginByPassword", JSONObject().put("UserName", phone).put("Password", "newPassword2"))
        assertEquals(200, relogin.getInt("Status"))
    }

    @Test
    fun aNumberWithoutPasswordGoesToPasswordCreation() {
        val phone = registeredUser(withPassword = false)
        // confirmPhone is not used because its wait for the login label would not be met: a number
        // without a password leaves the login screen for registration instead.
        Backend.start()
        val login = AppTest.launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.mobileNumberEditText).setText(phone)
        login.findViewById<TextView>(R.id.connectButton).performClick()
        clickDialogOk()
        val next = AppTest.awaitNextActivity()
        assertEquals(RegistrationActivity::class.java.name, next.component!!.className)
        // The reg_state extra must be CREATE_PASSWORD so registration opens at password creation,
        // not at the details form.
        assertEquals(RegistrationActivity.RegistrationState.CREATE_PASSWORD, next.getSerializableExtra("reg_state"))
    }

    @Test
    fun theFifthWrongPasswordBlocksTheUser() {
        val login = confirmPhone(registeredUser())
        // Each of the first four wrong passwords must raise the invalid-credentials dialog. It is
        // dismissed and ShadowDialog reset so the next wait cannot match the previous dialog.
        repeat(4) {
            login(login, "wrongPassword$it")
            val title = login.getString(R.string.login_invalid_credentials)
            Backend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.commonDialogTitle)?.text == title }
            ShadowDialog.getLatestDialog().dismiss()
            ShadowDialog.reset()
        }
        // The fifth wrong password must open the blocked screen instead of another dialog.
        login(login, "wrongPassword5")
        val blocked = AppTest.awaitNextActivity()
        assertEquals(BlockedUserActivity::class.java.name, blocked.component!!.className)
        val screen = Robolectric.buildActivity(BlockedUserActivity::class.java, blocked).setup().get()
        // The wait accepts any timer text starting with 00:1, for example 00:15.
        Backend.awaitMain { screen.findViewById<TextView>(R.id.timerText).text.startsWith("00:1") }
    }

    @Test
    fun aBlockWithOnlySecondsLeftStillOpensTheBlockedScreen() {
        Backend.start()
        // A stored block that ends 8,000 ms from now, under a minute, must still send the user
        // away from login.
        AppTest.app.storage.blockedUserEndDate = System.currentTimeMillis() + 8_000
        val login = AppTest.launch(LoginActivity::class.java)
        // Read at once without waiting, so the redirect has to happen while the login screen is
        // being launched.
        assertEquals(BlockedUserActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }
}
