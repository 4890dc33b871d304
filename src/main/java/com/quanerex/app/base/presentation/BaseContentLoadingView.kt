/*
 * Adds a separate show and hide pair for content loading to BaseView.
 */
package com.quanerex.app.base.presentation

interface BaseContentLoadingView : BaseView {
    fun showContentLoading()
    fun hideContentLoading()
}
