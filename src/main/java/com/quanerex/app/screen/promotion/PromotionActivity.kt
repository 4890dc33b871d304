/*
 * Shows a promotion screen built from a PromotionMessage sent in the start intent: the button text
 * and image come from its preview, and Glide loads the image. Callers build the launch intent with
 * getStartIntent and, once the screen finishes, read the chosen AppScreen back with
 * getAppScreenFromIntent. The main button returns RESULT_OK, carrying the message's appScreen when
 * it is set. The close icon returns RESULT_CANCELED, and both buttons end the activity.
 */
package com.quanerex.app.screen.promotion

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
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.bl.appscreen.AppScreen
import com.quanerex.app.bl.startupmessage.PromotionMessage
import com.quanerex.app.databinding.ActivityPromotionBinding

class PromotionActivity : BaseActivity() {

    private lateinit var binding: ActivityPromotionBinding

    /**
     * Kept so that mainButtonPressed can read appScreen after setup; it stays null when the intent
     * carried no message.
     */
    private var promotionMessage: PromotionMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPromotionBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)

        // The typed getSerializableExtra overload is only available from API 33
        val promotionMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_PROMOTION_MESSAGE, PromotionMessage::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_PROMOTION_MESSAGE) as? PromotionMessage
        }
        // With no usable message, the views are left as laid out and no click listeners are set.
        if (promotionMessage != null) {
            initWithMessage(promotionMessage)
        }
    }

    private fun initWithMessage(promotionMessage: PromotionMessage) {
        this.promotionMessage = promotionMessage

        binding.mainButton.text = promotionMessage.preview?.buttonText

        // No image request is made when preview or its imageUrl is null.
        promotionMessage.preview?.imageUrl?.let { imageUrl ->
            Glide.with(this)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the target.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true stops Glide from setting the resource on the target
                        // itself, so the drawable is set here by hand.
                        binding.promotionImage.setImageDrawable(resource)
                        return true
                    }
                })
                .into(binding.promotionImage)
        }

        binding.mainButton.setOnClickListener(onClickListener)
        binding.closeIcon.setOnClickListener(onClickListener)
    }

    /**
     * One listener serves both views and matches them by identity, so a click on any other view
     * does nothing.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v) {
            binding.mainButton -> {
                mainButtonPressed()
            }
            binding.closeIcon -> {
                closeIconPressed()
            }
        }
    }

    private fun mainButtonPressed() {
        val result = Intent()

        // When appScreen is null, the result is still sent but without EXTRA_APP_SCREEN, so
        // getAppScreenFromIntent returns null.
        promotionMessage?.appScreen?.let {
            result.putExtra(EXTRA_APP_SCREEN, it)
        }

        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun closeIconPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }


    companion object {
        private const val EXTRA_PROMOTION_MESSAGE = "EXTRA_PROMOTION_MESSAGE"
        private const val EXTRA_APP_SCREEN = "EXTRA_APP_SCREEN"

        fun getStartIntent(context: Context, message: PromotionMessage): Intent {
            val intent = Intent(context, PromotionActivity::class.java)
            intent.putExtra(EXTRA_PROMOTION_MESSAGE, message)
            return intent
        }

        /**
         * Returns null when the extra is absent or is not an AppScreen, as after a close icon
         * press.
         */
        fun getAppScreenFromIntent(intent: Intent): AppScreen? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_APP_SCREEN, AppScreen::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_APP_SCREEN) as? AppScreen
            }
        }
    }
}
