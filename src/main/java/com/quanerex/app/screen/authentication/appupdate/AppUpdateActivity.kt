/*
 * Shows a screen whose single button passes the app's own package name to a store-intent helper so
 * the user can get a newer build; other screens open it through the companion's start intent.
 */
package com.quanerex.app.screen.authentication.appupdate

import air.com.cellogroup.common.util.IntentUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.databinding.ActivityAppUpdateBinding

class AppUpdateActivity : BaseActivity() {

    private lateinit var binding: ActivityAppUpdateBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppUpdateBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.updateAppButton.setOnClickListener {
            IntentUtils.startPlayStoreIntent(applicationContext, packageName)
        }
    }


    companion object {

        /**
         * Builds an explicit intent with no extras, so the caller chooses any flags and starts it.
         */
        fun getStartIntent(context: Context) = Intent(context, AppUpdateActivity::class.java)
    }
}
