package com.quanerex.app.base.presentation

/**
 * view is non-null only between viewCreated and viewDestroyed.
 */
open class BasePresenter <V : BaseView>{

    var view: V? = null
        private set

    //Life cycle
    open fun viewCreated(view: V) {
        this.view = view
    }

    open fun viewDidAppear() {
    }

    open fun viewDidDisappear() {
    }

    open fun viewDestroyed() {
        this.view = null
    }
}
