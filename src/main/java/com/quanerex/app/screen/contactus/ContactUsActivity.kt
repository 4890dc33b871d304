/*
 * Hosts the contact-us flow in one fragment container and picks the first screen from the start
 * intent. getStartIntent opens the selection screen, and getRatingAppFeedBackIntent opens the
 * app-feedback form directly. The activity implements both fragment listener interfaces, so the
 * fragments reach it through their host context. From selection, showCustomerSupportFragment swaps
 * in the support form, and the form's success callback ends the activity.
 */
package com.quanerex.app.screen.contactus

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment
import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionFragment

class ContactUsActivity : BaseFragmentInjectionActivity(), ContactUsSelectionFragment.ContactUsSelectionFragmentListener, CustomerSupportFragment.CustomerSupportFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        // Only getRatingAppFeedBackIntent sets this extra. A missing intent or extra opens the
        // selection screen instead. On a restore the fragment manager brings back the screens.
        if (savedInstanceState == null) {
            if (intent?.getBooleanExtra(FEEDBACK_EXTRA, false) == true) {
                showContactUsFeedbackFragment()
            } else {
                showContactUsSelectionFragment()

            }
        }
        // Runs on every creation, restores included, because the action bar is set up here rather
        // than by the fragments.
        initActionBar()
    }

    private fun initActionBar() {
        val drawable = ContextCompat.getDrawable(this, R.drawable.button_back_arrow)
        // Tints the back arrow white; SRC_ATOP keeps the arrow's shape and only changes its
        // colour.
        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(drawable)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.contact_us_title)

    }


    private fun showContactUsSelectionFragment() {
        val fragment = ContactUsSelectionFragment.newInstance()
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    companion object {

        private const val FEEDBACK_EXTRA = "feedback_extra"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, ContactUsActivity::class.java)
        }

        /**
         * The extra is set to true, which is the value onCreate tests for.
         */
        fun getRatingAppFeedBackIntent(context: Context): Intent {
            val intent = Intent(context, ContactUsActivity::class.java)
            intent.putExtra(FEEDBACK_EXTRA, true)
            return intent
        }
    }

    private fun showContactUsFeedbackFragment() {
        val fragment = CustomerSupportAppFeedbackFragment.newInstance()
        // The tag, here and in showCustomerSupportFragment, is the fragment's class name.
        replaceFragment(R.id.fragmentContainer, fragment, "CustomerSupportAppFeedbackFragment")
    }

    override fun showCustomerSupportFragment() {
        // Unlike the first screen, this form goes on the back stack, so Back returns to the
        // selection list.
        replaceFragment(R.id.fragmentContainer, CustomerSupportFragment.newInstance(), "CustomerSupportFragment", addToBackStack = true, smoothAnimation = true)
    }

    override fun customerSupportFormSentSuccessfully() {
        // Runs after the user taps the success dialog, and closes the whole flow whichever screen
        // started it.
        finish()
    }
}
