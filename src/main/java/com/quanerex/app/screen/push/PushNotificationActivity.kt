/*
 * Displays a UserNotification from the start intent as text, an image or web content, with one
 * action button whose label and behavior come from the notification. An injected presenter is
 * attached in onCreate and detached in onDestroy. The activity hands URL actions to it and
 * implements the View callbacks it uses for loading, errors and a success dialog. The button
 * either closes the screen, runs the action data through the presenter, or finishes with RESULT_OK
 * and a flag that callers read with shouldOpenScreen. If the intent holds no notification, the
 * activity logs an error and finishes at once.
 */
package com.quanerex.app.screen.push

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.quanerex.app.R
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.fragment.CommonWebFragment
import com.quanerex.app.data.entity.UserNotification
import com.quanerex.app.databinding.ActivityPushNotificationBinding

import javax.inject.Inject

class PushNotificationActivity : BaseInjectionActivity(), PushNotificationContract.View {

    companion object {
        private const val TAG = "PushNotificationActivity"

        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        /**
         * This key is written only for APP_SCREEN_NAVIGATION, so shouldOpenScreen returns false
         * for every other way the screen ends.
         */
        private const val RESULT_OPEN_SCREEN = "RESULT_OPEN_SCREEN"

        fun getStartIntent(context: Context, notification: UserNotification) : Intent {
            val intent = Intent(context, PushNotificationActivity::class.java)
            intent.putExtra(EXTRA_NOTIFICATION, notification)
            return intent
        }

        fun shouldOpenScreen(intent: Intent) : Boolean {
            return intent.getBooleanExtra(RESULT_OPEN_SCREEN, false)
        }
    }

    private lateinit var binding: ActivityPushNotificationBinding
    /**
     * Set in onCreate before any click can happen; the click handler reads it again and simply
     * finishes if it is null.
     */
    private var notification: UserNotification? = null

    @Inject
    lateinit var presenter: PushNotificationContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPushNotificationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Attached before the intent is read, so the presenter is bound even on the path that
        // finishes at once; onDestroy detaches it.
        presenter.viewCreated(this)

        // The typed getSerializableExtra overload is only available from API 33
        val notificationExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_NOTIFICATION, UserNotification::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_NOTIFICATION) as? UserNotification
        }

        // The three init steps run only with a valid notification; otherwise the run branch logs
        // and finishes without touching the views.
        notificationExtra?.let { notification ->
            this.notification = notification
            initUI()
            initUIByNotification(notification)
            initButtonByNotification(notification)
        } ?: run {
            CLog.e(TAG, "onCreate", "Push notification not provided")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    private fun initUI() {
        binding.pushNotificationButton.setOnClickListener { view ->
            val notification = this.notification
            if (notification == null) {
                finish()
                return@setOnClickListener
            }

            // Any other action type leaves the button with no effect.
            when (notification.buttonActionType) {
                UserNotification.ButtonActionType.CLOSE -> {
                    finish()
                }
                UserNotification.ButtonActionType.EXECUTE_URL -> {
                    // A null buttonActionData is sent as an empty string rather than skipped, so
                    // the presenter still starts its operation.
                    presenter.performButtonAction(notification.buttonActionData ?: "")
                }
                UserNotification.ButtonActionType.APP_SCREEN_NAVIGATION -> {
                    // Finishing with RESULT_OK and RESULT_OPEN_SCREEN set to true tells the
                    // caller, through shouldOpenScreen, to navigate; which screen is not part of
                    // this result.
                    val intent = Intent()
                    intent.putExtra(RESULT_OPEN_SCREEN, true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun initUIByNotification(notification: UserNotification) {
        // Each content type makes only its own view visible and reads content as text, an image
        // URL or a web address. Other content types change no view.
        when (notification.contentType) {
            UserNotification.PageContentType.TEXT -> {
                CLog.i(TAG, "showTextualUi", "enter")
                binding.pushNotificationText.visibility = View.VISIBLE
                binding.pushNotificationText.text = notification.content
            }
            UserNotification.PageContentType.IMAGE -> {
                CLog.i(TAG, "showImageUi", "enter")
                binding.pushNotificationImage.visibility = View.VISIBLE
                // The progress bar is shown with the image and hidden again in both the success
                // and failure callbacks, so it goes away once the request ends either way.
                binding.pushProgressBar.visibility = View.VISIBLE
                Glide.with(this).load(notification.content)
                    .into(object : DrawableImageViewTarget(binding.pushNotificationImage) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Calling super keeps the target's default step of putting the
                            // drawable into the image view.
                            super.onResourceReady(resource, transition)
                            binding.pushProgressBar.visibility = View.GONE
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            binding.pushProgressBar.visibility = View.GONE
                        }
                    })
            }
            UserNotification.PageContentType.WEB_CONTENT -> {
                CLog.i(TAG, "showBrowserUi", "enter")
                binding.pushNotificationWebContainer.visibility = View.VISIBLE
                replaceFragment(
                    R.id.pushNotificationWebContainer,
                    CommonWebFragment.newInstance(notification.content)
                )
            }
            else -> {}
        }
    }

    private fun initButtonByNotification(notification: UserNotification) {
        CLog.i(TAG, "showConfirmationButton", "Text - $notification.pa")

        binding.pushNotificationButton.text = notification.buttonText
    }

    /**
     * Called by the presenter around the URL action; these pass on to the progress and error
     * dialog helpers inherited from the base activity.
     */
    override fun showLoading() {
        CLog.i(TAG, "showLoading", "enter")
        showProgressDialog()
    }

    override fun hideLoading() {
        CLog.i(TAG, "hideLoading", "enter")
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        CLog.i(TAG, "showErrorMessage", "enter")
        showErrorDialog(error)
    }

    override fun showActionSuccessMessage(message: String) {
        CLog.i(TAG, "showSuccessMessage", "enter")
        // The dialog cannot be cancelled, so its button is the only way out, and its listener
        // finishes the activity on any click.
        val dialog = CPDialog.Builder(this)
            .type(CPDialog.Type.SUCCESS)
            .message(message)
            .cancelable(false)
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    this@PushNotificationActivity.finish()
                }
            })
        dialog.show()
    }
}
