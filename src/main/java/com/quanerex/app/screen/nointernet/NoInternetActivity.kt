/*
 * Shows a fixed no-connection layout and closes itself once a connectivity change is reported and
 * NetworkUtils says a network is available. It also overrides two BaseActivity hooks: it handles
 * back presses itself and opts out of the no-internet check.
 */
package com.quanerex.app.screen.nointernet

import air.com.cellogroup.common.util.NetworkUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity

class NoInternetActivity : BaseActivity() {

    companion object {

        private const val TAG = "NoInternetActivity"

        fun getStartIntent(context: Context): Intent =
            Intent(context, NoInternetActivity::class.java)

    }

    override fun handleBackPressed(): Boolean = true

    override fun shouldShowNoInternetActivity(): Boolean { return false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet_connection)
    }

    /**
     * Finishing only on a positive check keeps the screen up while the network is still down. This
     * returns the user to the activity underneath.
     */
    override fun connectivityStatusChanged() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            finish()
        }
    }

}
