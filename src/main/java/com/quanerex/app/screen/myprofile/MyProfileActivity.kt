/*
 * Hosts the profile editing screen. It reads from its start intent whether editing is allowed,
 * places an EditProfileFragment in the layout's fragment container, and styles the action bar and
 * status bar. When the fragment calls back through invokeExit, the activity finishes and reports
 * RESULT_OK only if the profile changed.
 */
package com.quanerex.app.screen.myprofile

import air.com.cellogroup.common.util.TintUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.myprofile.editprofile.EditProfileFragment

class MyProfileActivity : BaseFragmentInjectionActivity(), EditProfileFragment.EditProfileFragmentListener {

    companion object {
        const val EXTRA_CAN_EDIT = "EXTRA_CAN_EDIT"

        /**
         * Callers should build the launch intent here so the flag is stored under EXTRA_CAN_EDIT,
         * which is the key onCreate reads back.
         */
        fun getStartIntent(context: Context, enableEdit: Boolean): Intent {
            val intent = Intent(context, MyProfileActivity::class.java)
            intent.putExtra(EXTRA_CAN_EDIT, enableEdit)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile)

        // A missing extra means editing is allowed, so an intent without the flag opens the
        // profile as editable.
        val enableEdit = intent.run {
            if (hasExtra(EXTRA_CAN_EDIT)) getBooleanExtra(EXTRA_CAN_EDIT, true)
            else true
        }
        // After recreation the fragment manager restores the existing fragment, so adding one
        // again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            showEditProfileFragment(enableEdit)
        }

        initActionBar()
    }

    private fun initActionBar() {
        supportActionBar?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(this, R.color.color_1)))
        supportActionBar?.elevation = 0f

        // without the back arrow drawable the rest of the setup is skipped
        val drawable = ContextCompat.getDrawable(this, R.drawable.button_back_arrow) ?: return
        val tintedDrawable = TintUtils.tintDrawable(drawable, ContextCompat.getColor(this, R.color.color_white))
        supportActionBar?.setHomeAsUpIndicator(tintedDrawable)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        window.statusBarColor = ContextCompat.getColor(this, R.color.color_1)
    }

    private fun showEditProfileFragment(enableEdit: Boolean) {
        val fragment = EditProfileFragment.newInstance(enableEdit)
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    /**
     * Called by the fragment through EditProfileFragmentListener; when nothing was updated, the
     * activity finishes with the default result.
     */
    override fun invokeExit(didUpdate: Boolean) {
        if (didUpdate) setResult(Activity.RESULT_OK)
        finish()
    }
}
