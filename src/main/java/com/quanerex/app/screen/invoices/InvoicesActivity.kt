/*
 * Hosts the invoice list screen by inflating one fragment container and placing an
 * InvoiceListFragment in it. Other screens start it through the intent built in the companion.
 */
package com.quanerex.app.screen.invoices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment

class InvoicesActivity : BaseFragmentInjectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate list.
        if (savedInstanceState == null) {
            showInvoiceListFragment()
        }
    }

    private fun showInvoiceListFragment() {
        replaceFragment(R.id.fragmentContainer, InvoiceListFragment.newInstance())
    }

    companion object {
        fun getStartIntent(context: Context) = Intent(context, InvoicesActivity::class.java)
    }
}
