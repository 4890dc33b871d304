/*
 * Runs the phone-and-password login screen. It hands user input to the injected presenter and
 * changes the screen through the LoginContract.View overrides, since the presenter receives this
 * activity in viewCreated. init wires every listener before the presenter is told the view exists.
 * Follow-up screens are started with the private request codes. onActivityResult routes their
 * results, and most paths end in loginCompleted, which opens the splash screen and finishes this
 * one. The connect button's enabled flag and its background colour are changed together, and only
 * through enableConnectButton and disableConnectButton.
 */
package com.quanerex.app.screen.authentication.login

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DimensionUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.extension.asPhoneNumber
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.data.entity.WebPageType
import com.quanerex.app.databinding.ActivityLoginBinding
import com.quanerex.app.helper.TextWatcherAdapter
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.tutorial.TutorialActivity
import com.quanerex.app.screen.welcome.WelcomeActivity

import javax.inject.Inject

class LoginActivity : BaseInjectionActivity(), LoginContract.View, View.OnClickListener {

    /**
     * Request codes for the base class's startActivityForResult(code, intent). They are matched in
     * onActivityResult, so each value must stay distinct.
     */
    private val REQUEST_REGISTRATION = 10
    private val REQUEST_CREATE_PASSWORD = 11
    private val REQUEST_FORGOT_PASSWORD = 12
    private val REQUEST_WELCOME = 13
    private val REQUEST_INTRO = 14

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    /**
     * Used from init's listeners and from onCreate, so it must be injected before
     * presenter.viewCreated runs.
     */
    @Inject
    lateinit var presenter: LoginContract.Presenter

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        init()
        // Called after init so that every listener and the initial layout offset exist before the
        // presenter starts driving the view.
        presenter.viewCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    private fun init() {
        binding.faqText.setOnClickListener(this)
        binding.connectButton.setOnClickListener(this)

        // Posted so it runs after layout, when the heights are measured. The container is pushed
        // down by its height minus (phone container bottom + phone container height). For example,
        // 800 - (300 + 100) moves it 400px down until revealBottomView slides it back to 0.
        binding.bottomViewContainer.post {
            binding.bottomViewContainer.translationY = binding.bottomViewContainer.height
                    .toFloat() - (binding.phoneViewContainer.bottom.toFloat() + binding.phoneViewContainer.height.toFloat())
        }

        // The button hides itself with GONE, so the reveal can only be triggered once from here.
        binding.keyboardRevealButton.setOnClickListener {
            binding.keyboardRevealButton.visibility = View.GONE
            revealBottomView()
        }

        // The cap counts every character, including the leading zero the watcher below inserts.
        binding.mobileNumberEditText.filters = arrayOf(InputFilter.LengthFilter(10))

        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Keep the number prefixed with a leading zero
                if(text.isNotEmpty() && !text.toString().startsWith("0")) {
                    val textWatcher = this
                    // The watcher detaches itself before setText so the rewrite does not re-enter
                    // this callback. It re-attaches afterwards.
                    binding.mobileNumberEditText.removeTextChangedListener(this)

                    val number = "0$text";

                    binding.mobileNumberEditText.setText(number)
                    binding.mobileNumberEditText.setSelection(binding.mobileNumberEditText.text.toString().length)
                    binding.mobileNumberEditText.addTextChangedListener(textWatcher)
                }

                // Judges the button on the text this callback received, not on the zero-prefixed
                // rewrite.
                changeConnectButtonState(text)
                presenter.phoneNumberEdited()
            }
        })

        // Each field's watcher decides the button state from its own text only, so the button
        // follows whichever field changed last.
        binding.passwordEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                changeConnectButtonState(text)
            }
        })

        binding.forgotPasswordBtn.setOnClickListener {
            // Sends the raw field text, which includes the inserted leading zero.
            val phoneNumber = binding.mobileNumberEditText.text.toString()
            presenter.forgotPasswordButtonPressed(phoneNumber)
        }

        binding.mobileNumberEditText.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.passwordEditText.setImeOptions(EditorInfo.IME_ACTION_DONE)
    }

    /**
     * Slides the bottom container to its resting place in 300ms. When that ends, it opens the
     * keyboard on the phone field and forces the button disabled. After 50ms it makes the connect
     * button visible, sliding it up from one button height below while fading it in.
     */
    private fun revealBottomView() {
        binding.bottomViewContainer
            .animate()
            .translationY(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    KeyboardHelper.showKeyboard(binding.mobileNumberEditText)
                    // Does nothing if the button is already disabled, so the colour fade only
                    // plays when the button was enabled.
                    disableConnectButton()

                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.connectButton.visibility = View.VISIBLE

                        ObjectAnimator
                            .ofFloat(binding.connectButton, View.TRANSLATION_Y, binding.connectButton.height.toFloat(), 0f)
                            .start()

                        ObjectAnimator
                            .ofFloat(binding.connectButton, View.ALPHA, 0f, 1f)
                            .start()
                    }, 50)
                }
            })
    }

    private fun invokeConnectButtonPress() {
        // Both values go to the presenter exactly as typed.
        val phoneNumber = binding.mobileNumberEditText.text.toString()
        val password = binding.passwordEditText.text.toString()
        presenter.connectButtonPressed(phoneNumber, password)
    }

    private fun changeConnectButtonState(text: CharSequence) {
        if (text.isEmpty()) {
            disableConnectButton()
        } else {
            enableConnectButton()
        }
    }

    /**
     * The early return makes repeated calls harmless. Each keystroke would otherwise restart the
     * 200ms fade from color_4 to color_1.
     */
    private fun enableConnectButton() {
        if (binding.connectButton.isEnabled) return
        binding.connectButton.isEnabled = true

        val fromColor = ContextCompat.getColor(this, R.color.color_4)
        val toColor = ContextCompat.getColor(this, R.color.color_1)
        ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            duration = 200L
            addUpdateListener { binding.connectButton.setBackgroundColor(it.animatedValue as Int) }
            start()
        }
    }

    /**
     * Mirror of enableConnectButton: it fades from color_1 to color_4 only when the button was
     * enabled.
     */
    private fun disableConnectButton() {
        if (!binding.connectButton.isEnabled) return
        binding.connectButton.isEnabled = false

        val fromColor = ContextCompat.getColor(this, R.color.color_1)
        val toColor = ContextCompat.getColor(this, R.color.color_4)
        ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            duration = 200L
            addUpdateListener { binding.connectButton.setBackgroundColor(it.animatedValue as Int) }
            start()
        }
    }

    /**
     * Serves both views registered in init, compared by reference.
     */
    override fun onClick(view: View) {
        when {
            view == binding.connectButton -> invokeConnectButtonPress()
            view == binding.faqText -> startActivity(DynamicWebActivity.getStartIntent(this, WebPageType.FAQ, getString(R.string.login_faq)))
        }
    }

    /**
     * Opts in so that results come back through the three-argument onActivityResult below.
     */
    override fun shouldRegisterForActivityResult(): Boolean = true

    override fun showLoading() {
        // The button is disabled while the dialog shows, blocking a second press during a request.
        showProgressDialog()
        disableConnectButton()
    }

    override fun hideLoading() {
        dismissProgressDialog()
        // Re-enables the button whatever the fields currently hold.
        enableConnectButton()
    }

    override fun showErrorMessage(error: OpError) {
        // Authorization failures get their own titled error dialog with the error's message. Every
        // other error goes to the base dialog.
        if (error.isAuthorizationFailedError) {
            CPDialog.Builder(this)
                .type(CPDialog.Type.ERROR)
                .title(getString(R.string.login_invalid_credentials))
                .message(error.message)
                .show()
        } else {
            showErrorDialog(error)
        }
    }

    /**
     * Phone-only step. The FAQ link shows, the button reads "next", and the button state is taken
     * from the phone text alone.
     */
    override fun moveToRecoveryState() {
        binding.faqText.visibility = View.VISIBLE
        binding.connectButton.setText(R.string.login_button_next)
        changeConnectButtonState(binding.mobileNumberEditText.text.toString())

        // The password block fades out while moving 40dp down, the same pose moveToLoginState
        // starts from.
        val anim: ViewPropertyAnimator = binding.passwordViewContainer
            .animate()
            .alpha(0f)
            .translationY(DimensionUtils.dpToPx(40f).toFloat())

        anim.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // INVISIBLE rather than GONE keeps the block's space, so the layout does not jump.
                binding.passwordViewContainer.visibility = View.INVISIBLE
                // A view's animate() returns the same animator each time. Clearing the listener
                // stops it from firing at the end of moveToLoginState's fade-in and hiding the
                // block again.
                anim.setListener(null)
            }
        })

        anim.start()

        binding.mobileNumberEditText.setImeOptions(EditorInfo.IME_ACTION_DONE)
    }

    override fun moveToLoginState() {
        binding.faqText.visibility = View.GONE
        binding.connectButton.setText(R.string.login_button_login)
        // Clears the password on every entry. This empty text triggers the password watcher, which
        // disables the button.
        binding.passwordEditText.setText("")
        binding.passwordViewContainer.translationY = DimensionUtils.dpToPx(40f).toFloat()
        binding.passwordViewContainer.alpha = 0f
        binding.passwordViewContainer.visibility = View.VISIBLE

        // Posted so the fade-in, focus and keyboard happen after the block has become visible.
        binding.passwordViewContainer.post {
            binding.passwordViewContainer.animate().alpha(1f).translationY(0f).start()
            binding.passwordEditText.requestFocus()
            KeyboardHelper.showKeyboard(binding.passwordEditText)
        }

        // NEXT lets the keyboard move from the phone field to the password field, which is now
        // shown.
        binding.mobileNumberEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
    }

    override fun loginCompleted() {
        (application as? BaseApplication)?.run {
            sendPushToken()
        }

        val intent = SplashActivity.getStartIntent(this)
        startActivity(intent)
        // Finishing removes the login screen from the back stack once the splash screen starts.
        finish()
    }

    override fun showRegistrationScreen(phoneNumber: String) {
        // All three registration flows open RegistrationActivity with a different state. The
        // request code tells them apart on return.
        val intent = RegistrationActivity.getStartIntent(this, phoneNumber, RegistrationActivity.RegistrationState.NEW_USER)
        startActivityForResult(REQUEST_REGISTRATION, intent)
    }

    override fun showCreatePasswordScreen(phoneNumber: String) {
        val intent = RegistrationActivity.getStartIntent(this, phoneNumber, RegistrationActivity.RegistrationState.CREATE_PASSWORD)
        startActivityForResult(REQUEST_CREATE_PASSWORD, intent)
    }

    override fun showForgotPasswordScreen(phoneNumber: String) {
        val intent = RegistrationActivity.getStartIntent(this, phoneNumber, RegistrationActivity.RegistrationState.FORGOT_PASSWORD)
        startActivityForResult(REQUEST_FORGOT_PASSWORD, intent)
    }

    override fun showPhoneNumberConfirmation(phone: String) {
        // asPhoneNumber only formats the number for display. The presenter receives the number
        // exactly as passed in.
        val message = getString(R.string.login_confirm_your_number, phone.asPhoneNumber())
        CPDialog.Builder(this)
            .message(message)
            .title(getString(R.string.common_info_title).uppercase())
            .cancelButton(getString(R.string.login_confirm_your_number_retype_button))
            .showIcon(true)
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Only a click reported as 1 hides the keyboard and confirms. Any other click
                    // does nothing here.
                    if (which == 1) {
                        KeyboardHelper.hideKeyboard(this@LoginActivity)
                        presenter.phoneNumberConfirmed(phone)
                    }
                }
            }).show()
    }

    override fun showBlockedUserScreen() {
        val intent = BlockedUserActivity.getStartIntent(this)
        startActivity(intent)
    }

    override fun showInvalidPhoneNumber(phone: String) {
        CPDialog.Builder(this)
            .title(getString(R.string.common_info_title))
            .message(getString(R.string.login_invalid_phone_number, phone))
            .okButton(getString(R.string.common_retype))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Any button click puts the keyboard back on the phone field for retyping.
                    KeyboardHelper.showKeyboard(binding.mobileNumberEditText)
                }
            })
            .show()
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_REGISTRATION -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val intent = WelcomeActivity.getStartIntent(this)
                        startActivityForResult(REQUEST_WELCOME, intent)
                    }
                    // The 50ms delay lets the returning screen settle before the keyboard is
                    // requested.
                    Activity.RESULT_CANCELED -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            KeyboardHelper.showKeyboard(binding.mobileNumberEditText)
                        }, 50)
                    }
                }
            }
            REQUEST_CREATE_PASSWORD -> {
                // Any result other than RESULT_OK from password creation is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    val intent = WelcomeActivity.getStartIntent(this)
                    startActivityForResult(REQUEST_WELCOME, intent)
                }
            }
            // Both codes complete the login whatever result code arrives.
            REQUEST_FORGOT_PASSWORD,
            REQUEST_INTRO -> {
                loginCompleted()
            }
            REQUEST_WELCOME -> {
                // Null data is ignored. If neither choice is set, nothing happens. Choosing the
                // intro opens the tutorial, whose return goes through REQUEST_INTRO to
                // loginCompleted.
                data?.let {
                    if (WelcomeActivity.continueSelected(it)) {
                        loginCompleted()
                    } else if (WelcomeActivity.watchIntroSelected(it)) {
                        startActivityForResult(REQUEST_INTRO, TutorialActivity.getStartIntent(this))
                    }
                }
            }
        }
    }

}
