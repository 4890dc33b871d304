/*
 * Activity base that exposes an injected DispatchingAndroidInjector, which Dagger uses to inject
 * the fragments hosted in this activity.
 */
package com.quanerex.app.base

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseFragmentInjectionActivity : BaseInjectionActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
