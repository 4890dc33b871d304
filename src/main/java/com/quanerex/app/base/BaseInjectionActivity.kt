/*
 * Injects Dagger dependencies before super.onCreate, so fields are set before restored fragments
 * attach.
 */
package com.quanerex.app.base

import android.os.Bundle
import dagger.android.AndroidInjection

abstract class BaseInjectionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
