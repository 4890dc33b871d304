/*
 * Shows a welcome screen whose sentence ends in a tappable link and which has one button, and
 * reports which of the two was chosen back to the caller. Both paths finish with RESULT_OK and an
 * int extra, which the companion helpers read from the returned intent.
 */
package com.quanerex.app.screen.welcome

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.databinding.ActivityWelcomeBinding

class WelcomeActivity : BaseActivity() {

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        init()
    }

    override fun handleBackPressed(): Boolean {
        return true
    }

    private fun init() {
        val learnMoreText = getString(R.string.welcome_learn_more)
        val keyText = getString(R.string.welcome_watch_this)
        // The clickable part is the trailing "watch this" text of the full sentence
        val lengthBeforeClick = learnMoreText.length - keyText.length
        val content = SpannableString(learnMoreText)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.putExtra(EXTRA_RESULT, RESULT_WATCH_INTRO)
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Super is not called, so the default link styling is replaced by this colour
                // alone and the underline comes from the separate UnderlineSpan.
                ds.color = ContextCompat.getColor(this@WelcomeActivity, R.color.color_1)
            }
        }
        content.setSpan(
            clickable,
            lengthBeforeClick,
            learnMoreText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(UnderlineSpan(), lengthBeforeClick, learnMoreText.length, 0)

        binding.learnMoreTextView.text = content
        // A transparent highlight hides the tap highlight, and LinkMovementMethod is what delivers
        // taps to the ClickableSpan.
        binding.learnMoreTextView.highlightColor = Color.TRANSPARENT
        binding.learnMoreTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.parkButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra(EXTRA_RESULT, RESULT_CONTINUE)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        private const val RESULT_WATCH_INTRO = 10
        private const val RESULT_CONTINUE = 11

        fun getStartIntent(context: Context) = Intent(context, WelcomeActivity::class.java)

        /**
         * A missing extra defaults to -1, so both checks return false for an intent that carries
         * no result from this screen.
         */
        fun watchIntroSelected(intent: Intent) =
            intent.getIntExtra(EXTRA_RESULT, -1) == RESULT_WATCH_INTRO

        fun continueSelected(intent: Intent) =
            intent.getIntExtra(EXTRA_RESULT, -1) == RESULT_CONTINUE
    }
}
