/*
 * Runs the registration flow inside one fragment container, picking the first screen from a state
 * enum and a phone number passed in the start intent. On first creation `startByDetails` reads the
 * state and shows either the mandatory-details fragment or the password fragment, in create or
 * forgot mode. After the details step succeeds, its listener callback swaps in the create-password
 * fragment. A successful password step returns `RESULT_OK`, asks the application to send the push
 * token and closes the activity.
 */
package com.quanerex.app.screen.authentication.registration

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordFragment
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryFragment
import java.io.Serializable

class RegistrationActivity : BaseFragmentInjectionActivity(),
    RegistrationMandatoryFragment.RegistrationMandatoryFragmentListener,
    CreatePasswordFragment.CreatePasswordFragmentListener {

    enum class RegistrationState {
        NEW_USER, CREATE_PASSWORD, FORGOT_PASSWORD
    }

    companion object {
        private const val TAG = "RegistrationActivity"
        private const val PHONE_NUMBER = "phone_number"
        private const val REGISTRATION_STATE = "reg_state"

        /**
         * The state defaults to `NEW_USER`. It travels as a `Serializable` extra, which works
         * because Kotlin enums are serializable.
         */
        fun getStartIntent(
                context: Context,
                phoneNumber: String,
                state: RegistrationState = RegistrationState.NEW_USER
        ) = Intent(context, RegistrationActivity::class.java).apply {
            putExtra(PHONE_NUMBER, phoneNumber)
            putExtra(REGISTRATION_STATE, state)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)

        // The fragment manager restores the shown fragment after recreation, so adding one again
        // here would stack a duplicate. The title is not restored, so it is worked out again from
        // the restored fragment's type.
        if (savedInstanceState == null) {
            startByDetails()
        } else {
            title = getString(
                if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) is CreatePasswordFragment)
                    R.string.create_password_title else R.string.registration_title
            )
        }
    }

    private fun startByDetails() {
        CLog.i(TAG, "startByDetails", "enter")

        // API 33 and above use the typed overload. Older versions cast with `as?`, which gives
        // null for a missing or mismatched extra.
        val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(REGISTRATION_STATE, RegistrationState::class.java)
        } else {
            intent.getSerializableExtra(REGISTRATION_STATE) as? RegistrationState
        }
        if (state != null) {
            when (state) {
                RegistrationState.NEW_USER -> {
                    showMandatoryRegistrationFragment()
                }
                RegistrationState.CREATE_PASSWORD -> {
                    showCreatePasswordFragment()
                }
                RegistrationState.FORGOT_PASSWORD -> {
                    showForgotPasswordFragment()
                }
            }
        } else {
            // With no state, nothing is added and the container stays empty.
            CLog.e(TAG, "startByDetails", "State not provided!!!")
        }
    }

    private fun showMandatoryRegistrationFragment() {
        CLog.i(TAG, "showMandatoryRegistrationFragment", "enter")
        title = getString(R.string.registration_title)

        // A missing phone extra becomes an empty string rather than null.
        val phoneNumber = intent.getStringExtra(PHONE_NUMBER) ?: ""
        val fragment = RegistrationMandatoryFragment.newInstance(phoneNumber)
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    private fun showCreatePasswordFragment() {
        CLog.i(TAG, "showCreatePasswordFragment", "enter")
        title = getString(R.string.create_password_title)

        val phoneNumber = intent.getStringExtra(PHONE_NUMBER) ?: ""
        // `true` marks first-time password creation. The forgot-password path passes `false` to
        // the same fragment and uses the same title.
        val fragment = CreatePasswordFragment.newInstance(phoneNumber, true)
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    private fun showForgotPasswordFragment() {
        CLog.i(TAG, "showForgotPasswordFragment", "enter")
        title = getString(R.string.create_password_title)

        val phoneNumber = intent.getStringExtra(PHONE_NUMBER) ?: ""
        val fragment = CreatePasswordFragment.newInstance(phoneNumber, false)
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    override fun registrationCompletedSuccessfully(fragment: RegistrationMandatoryFragment) {
        CLog.i(TAG, "registrationCompletedSuccessfully", "enter")

        // This replaces the details fragment in the same container and resets the title to the
        // create-password text.
        showCreatePasswordFragment()
    }

    override fun passwordCreatedSuccessfully(fragment: CreatePasswordFragment, forTheFirstTime: Boolean) {
        CLog.i(TAG, "passwordCreatedSuccessfully", "enter")
        // The result is set before `finish()`, so the launching screen receives `RESULT_OK`. The
        // push token is only sent when the application is a `BaseApplication`.
        setResult(RESULT_OK)

        (application as? BaseApplication)?.sendPushToken()

        finish()
    }

    override fun passwordCreationFailed(fragment: CreatePasswordFragment) {
        // A failure is only logged. The activity stays open on the same fragment.
        CLog.i(TAG, "passwordCreationFailed", "enter")
    }
}
