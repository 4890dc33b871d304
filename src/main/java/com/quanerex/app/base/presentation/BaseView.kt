package com.quanerex.app.base.presentation

import air.com.cellogroup.common.server.api.error.OpError

/**
 * The loading and error hooks every screen's view offers its presenter.
 */
interface BaseView {
    fun showLoading()
    fun hideLoading()
    fun showErrorMessage(error: OpError)
}
