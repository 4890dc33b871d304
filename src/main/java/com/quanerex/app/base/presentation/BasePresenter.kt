package com.quanerex.app.base.presentation

/**
 * view is non-null only between viewCreated and viewDestroyed.
 */
open class BasePresenter <V : BaseView>{

    var view: V? = null
        @JvmName("view") get
        private set

    // The presenters read it in both forms, as the property and as getView().
    fun getView(): V? = view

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
