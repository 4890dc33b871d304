/*
 * Hosts the coupon-code flow by inflating a layout with a fragment container and adding an
 * EnterCouponCodeFragment on first creation. getStartIntent builds the explicit intent that
 * callers use to open it.
 */
package com.quanerex.app.screen.couponcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment

class CouponCodeActivity : BaseFragmentInjectionActivity() {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CouponCodeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_code)
        // Skipped on recreation, where the restored fragment is already present; adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) showEnterCouponCodeFragment()
    }

    private fun showEnterCouponCodeFragment() {
        val fragment = EnterCouponCodeFragment.newInstance()
        addFragment(R.id.fragmentContainer, fragment)
    }
}
