/*
 * Registers a subcomponent under the InvoiceListFragment class key; the subcomponent injects
 * InvoiceListFragment instances using InvoiceListModule's bindings. When dagger-android's
 * DispatchingAndroidInjector is asked to inject such a fragment, it finds this map entry. It then
 * creates the subcomponent through its Factory and injects the fragment with it.
 */
package com.quanerex.app.screen.invoices;

import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent.class)
public abstract class InvoicesModule_ProvideInvoiceListFragment$app_release {

    @Subcomponent(modules = {InvoiceListModule.class})
    public interface InvoiceListFragmentSubcomponent extends AndroidInjector<InvoiceListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvoiceListFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(InvoiceListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvoiceListFragmentSubcomponent.Factory builder);

    /**
     * The private constructor keeps this abstract holder of Dagger declarations from being
     * instantiated.
     */
    private InvoicesModule_ProvideInvoiceListFragment$app_release() {
    }
}
