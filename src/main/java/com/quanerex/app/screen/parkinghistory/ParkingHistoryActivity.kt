/*
 * Hosts the parking history screen by placing the list fragment in the fragment container on first
 * creation. As that fragment's listener, it replaces the list with a web fragment for a given PDF
 * string.
 */
package com.quanerex.app.screen.parkinghistory

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.web.fragment.CommonWebFragment
import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListFragment

class ParkingHistoryActivity: BaseFragmentInjectionActivity(), ParkingHistoryListFragment.ParkingHistoryListFragmentListener {

    companion object {

        /**
         * Builds a plain explicit intent with no extras, so the screen needs no arguments to
         * start.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, ParkingHistoryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_parking_history)

        // On recreation the fragment manager restores the existing list fragment, and adding
        // another here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            showParkingHistoryListFragment()
        }
    }

    private fun showParkingHistoryListFragment() {
        addFragment(R.id.fragmentContainer, ParkingHistoryListFragment.newInstance())
    }

    /**
     * The PDF string goes to the web fragment unchanged, and the replace call is passed a null
     * tag.
     */
    override fun viewPdfSelected(pdf: String) {
        val webFragment = CommonWebFragment.newInstance(pdf)
        replaceFragment(R.id.fragmentContainer, webFragment, null, true)
    }

}
