/*
 * Shows an account message passed in a launch intent, either as text or as a remote image loaded
 * with Glide, and drives a promotion flow through an injected presenter. onCreate hands the
 * message or a key from the intent to the presenter and then calls viewCreated. The presenter
 * answers through the View callbacks to render the screen, ask for confirmation, report success or
 * errors, or ask the caller to handle an app event. The outcome goes back to the caller as a
 * RESULT_OK result intent whose boolean extras are read by shouldPerformAppEvent and
 * didUpsellSucceeded.
 */
package com.quanerex.app.screen.upsell

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quanerex.app.R
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.databinding.ActivityGenericBinding
import javax.inject.Inject

/**
 * Displays an account message, optionally as an image, and lets the user confirm the promotion
 */
class UpsellActivity : BaseInjectionActivity(), UpsellContract.View {

    @Inject
    lateinit var presenter: UpsellContract.Presenter

    private lateinit var binding: ActivityGenericBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenericBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.closeIcon.setOnClickListener { finish() }

        val intent = intent
        if (intent != null) {
            // Either extra may be absent, and each one that is present reaches the presenter
            // before viewCreated. A message that is missing or not an AccountMessage yields null
            // and is skipped.
            getMessage(intent)?.run { presenter.messageProvided(this) }
            intent.getStringExtra(EXTRA_KEY)?.run { presenter.keyProvided(this) }

            presenter.viewCreated(this)
        } else {
            // Without an intent there is nothing to hand the presenter, so the screen logs and
            // closes.
            CLog.e(TAG, "onCreate", "Message not provided")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    /**
     * When an image URL is given, the title and description are hidden and the image takes their
     * place. The text fields are still filled below, only not visible.
     */
    override fun showUI(message: AccountMessage) {

        // If image url is provided, load image into image view
        message.imageUrl?.let {
            showLoading()

            binding.titleText.visibility = View.GONE
            binding.descriptionText.visibility = View.GONE

            Glide.with(this)
                .load(it)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        binding.operationImage.setImageDrawable(resource)
                        // Returning true tells Glide the listener has handled the result, so Glide
                        // does not set the drawable on the target itself; the line above does that
                        // instead.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        // Returning true also skips Glide's own failure handling on the target, so
                        // the image view is left as it was.
                        return true
                    }
                })
                .into(binding.operationImage)
        }

        // A null button text becomes an empty label.
        binding.confirmButton.text = message.buttonText ?: ""
        binding.titleText.text = message.title
        binding.descriptionText.text = message.text

        binding.confirmButton.setOnClickListener { presenter.promoteRequested() }
    }

    override fun showPromotionConfirmation(text: String) {
        CPDialog.Builder(this).apply {
            message(text)
            okButton(getString(R.string.common_i_agree))
            cancelButton(getString(R.string.common_cancel))
            listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // A which value of 1 is treated as the OK button. Any other click, cancel
                    // included, goes to promotionCancelled.
                    if (which == 1) {
                        presenter.promoteConfirmed()
                    } else {
                        presenter.promotionCancelled()
                    }
                }
            })
        }.show()
    }

    override fun genericOperationSucceeded(message: String) {
        CPDialog.Builder(this)
            .type(CPDialog.Type.SUCCESS)
            .title(getString(R.string.common_info_title_success))
            .message(message)
            .apply {
                listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        // Any click on this dialog sets the success result and closes the screen.
                        // cancelable(false) below keeps the dialog from being dismissed without a
                        // click.
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(UPSELL_SUCCEEDED, true)
                        })
                        finish()
                    }
                })
                cancelable(false)
            }
            .show()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    override fun invokeAppHandleEvent() {
        // This uses the same RESULT_OK code as a successful upsell but sets a different flag. For
        // this result, didUpsellSucceeded returns false and shouldPerformAppEvent returns true.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(IS_APP_HANDLE_EVENT, true)
        })
        finish()
    }

    companion object {
        private const val TAG = "GenericActivity"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_KEY = "extra_key"
        private const val UPSELL_SUCCEEDED = "UPSELL_SUCCEEDED"
        private const val IS_APP_HANDLE_EVENT = "IS_APP_HANDLE_EVENT"

        /**
         * The two factories set different extras; onCreate accepts either one and passes on
         * whichever is present.
         */
        fun getStartIntent(
            context: Context,
            message: AccountMessage
        ): Intent {
            return Intent(context, UpsellActivity::class.java)
                .apply {
                    putExtra(EXTRA_MESSAGE, message)
                }
        }

        fun getStartIntent(context: Context, key: String): Intent {
            return Intent(context, UpsellActivity::class.java)
                .apply { putExtra(EXTRA_KEY, key) }
        }

        fun shouldPerformAppEvent(intent: Intent): Boolean {
            return intent.getBooleanExtra(IS_APP_HANDLE_EVENT, false)
        }

        fun didUpsellSucceeded(resultCode: Int, intent: Intent): Boolean {
            // True only when the code is RESULT_OK and the UPSELL_SUCCEEDED flag is set. A
            // cancelled activity or an app-event result both give false.
            return resultCode == Activity.RESULT_OK && intent.getBooleanExtra(UPSELL_SUCCEEDED, false)
        }

        private fun getMessage(intent: Intent): AccountMessage? {
            // From API 33 the typed overload is used. Older versions use the deprecated call with
            // a safe cast, so a value of another type yields null.
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(EXTRA_MESSAGE, AccountMessage::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_MESSAGE) as? AccountMessage
            }
        }
    }
}
