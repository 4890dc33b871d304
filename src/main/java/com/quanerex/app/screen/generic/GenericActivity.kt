/*
 * Shows one account message as a screen and hands its button taps to an injected presenter. The
 * message arrives as a Serializable extra built by getStartIntent, and without it the screen
 * closes at once. The presenter must get the message before viewCreated, because viewCreated draws
 * it through showUI. Results go back to the caller as RESULT_OK, and only invokeAppHandleEvent
 * adds the flag that shouldPerformAppEvent reads.
 */
package com.quanerex.app.screen.generic

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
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

class GenericActivity: BaseInjectionActivity(), GenericContract.View {

    @Inject
    lateinit var presenter: GenericContract.Presenter

    private lateinit var binding: ActivityGenericBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenericBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // run returns null after finishing, so the second elvis returns from onCreate and the
        // presenter is never called for a screen with no message.
        val message = intent?.let { getMessage(it) } ?: run {
            CLog.e(TAG, "onCreate", "Message not provided")
            finish()
            null
        } ?: return
        // Order matters: the presenter stores the message here and viewCreated reads it, so
        // swapping these two calls would read an uninitialized lateinit.
        presenter.messageProvided(message)
        presenter.viewCreated(this)
        binding.closeIcon.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    override fun showUI(message: AccountMessage) {
        // With an image URL, the title and description are hidden and only the image is shown.
        // Without one, the texts stay visible and no loading dialog opens.
        message.imageUrl?.let { imageUrl ->
            showLoading()
            binding.titleText.isVisible = false
            binding.descriptionText.isVisible = false
            Glide.with(this).load(imageUrl)
                .listener(object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        // Returning true marks the failure as handled, so Glide leaves the target
                        // unchanged and only the loading dialog is removed.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        // Because this listener returns true, Glide does not set the drawable
                        // itself, so it is set here by hand.
                        binding.operationImage.setImageDrawable(resource)
                        return true
                    }
                })
                .into(binding.operationImage)
        }
        // A null button text gives an empty label.
        binding.confirmButton.text = message.buttonText ?: ""
        binding.titleText.text = message.title
        binding.descriptionText.text = message.text
        binding.confirmButton.setOnClickListener { presenter.promoteRequested() }
    }

    override fun showPromotionConfirmation(text: String) {
        val builder = CPDialog.Builder(this)
            .message(text)
            .okButton(getString(R.string.common_i_agree))
            .cancelButton(getString(R.string.common_cancel))
            .listener(object : CPDialog.Listener {

                override fun onClick(which: Int, dialog: CPDialog) {
                    // 1 is the OK button
                    if (which == 1) {
                        presenter.promoteConfirmed()
                    } else {
                        // Any other button index, such as cancel, counts as a refusal and is
                        // written to history as rejected.
                        presenter.promotionCancelled()
                    }
                }
            })
        builder.show()
    }

    override fun genericOperationSucceeded(message: String) {
        val builder = CPDialog.Builder(this).type(CPDialog.Type.SUCCESS)
            .title(getString(R.string.common_info_title_success))
            .message(message)
        builder.listener(object: CPDialog.Listener{

            override fun onClick(which: Int, dialog: CPDialog) {
                // Since the dialog is built with cancelable(false), a button tap returns RESULT_OK
                // without the app-event flag, so shouldPerformAppEvent reads false for the caller.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        builder.cancelable(false)
        builder.show()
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
        // shouldPerformAppEvent reads this flag from the result intent and treats it as false when
        // it is absent.
        val data = Intent().apply { putExtra(IS_APP_HANDLE_EVENT, true) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        private const val TAG = "GenericActivity"

        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val IS_APP_HANDLE_EVENT = "IS_APP_HANDLE_EVENT"

        fun getStartIntent(context: Context, message: AccountMessage): Intent {
            val intent = Intent(context, GenericActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE, message)
            return intent
        }

        fun shouldPerformAppEvent(intent: Intent) = intent.getBooleanExtra(IS_APP_HANDLE_EVENT, false)

        /**
         * Gives null when the extra is missing, and onCreate treats that as a reason to finish.
         */
        private fun getMessage(intent: Intent) = intent.getSerializableExtra(EXTRA_MESSAGE) as AccountMessage?
    }
}
