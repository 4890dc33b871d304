/*
 * Declares the singleton-scoped object graph built from the listed modules. inject fills the
 * fields of BaseApplication from this graph.
 */
package com.quanerex.app.common.di

import android.app.Application

import com.quanerex.app.base.BaseApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * Root graph of the app. DaggerAppComponent is its generated implementation.
 */
@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    AppModule::class,
    ActivityBuilder::class,
    FragmentBuilder::class,
    ServiceBuilder::class,
    BroadcastReceiverBuilder::class
])
interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * The Application must be passed before build(), which throws otherwise. It then becomes
         * injectable anywhere in the graph.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(baseApplication: BaseApplication)
}
