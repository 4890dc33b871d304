/*
 * Supplies the invoice list presenter to Dagger, building a new InvoiceListPresenter for each
 * request. It uses the injected InfoManager and a DownloadHandlerImpl bound to the hosting
 * InvoicesActivity.
 */
package com.quanerex.app.screen.invoices.invoicelist

import air.com.cellogroup.common.download.DownloadHandlerImpl
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.screen.invoices.InvoicesActivity
import dagger.Module
import dagger.Provides

@Module
class InvoiceListModule {

    @Provides
    fun provideInvoiceListPresenter(infoManager: InfoManager, activity: InvoicesActivity): InvoiceListContract.Presenter {
        return InvoiceListPresenter(infoManager, DownloadHandlerImpl(activity))
    }
}
