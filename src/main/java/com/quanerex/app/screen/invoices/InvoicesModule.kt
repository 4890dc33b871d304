/*
 * Dagger module that generates an Android injector for InvoiceListFragment and installs
 * InvoiceListModule in that fragment's subcomponent, so the fragment's presenter can be injected.
 */
package com.quanerex.app.screen.invoices

import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InvoicesModule {

    @ContributesAndroidInjector(modules = [(InvoiceListModule::class)])
    internal abstract fun provideInvoiceListFragment(): InvoiceListFragment
}
