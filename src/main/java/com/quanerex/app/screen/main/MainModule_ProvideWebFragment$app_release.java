/*
 * Registers DynamicWebFragment with dagger-android: the abstract binding puts the subcomponent's
 * factory into the injector map under the DynamicWebFragment class key, so an AndroidInjector
 * lookup for that fragment builds a DynamicWebFragmentSubcomponent and injects through it.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.common.web.fragment.DynamicWebFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ProvideWebFragment$app_release.DynamicWebFragmentSubcomponent.class)
public abstract class MainModule_ProvideWebFragment$app_release {
    /**
     * Holds only bindings, so it is never instantiated.
     */
    private MainModule_ProvideWebFragment$app_release() {}

    @Binds
    @IntoMap
    @ClassKey(DynamicWebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicWebFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DynamicWebFragmentSubcomponent extends AndroidInjector<DynamicWebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DynamicWebFragment> {}
    }
}
