/*
 * Routes the BaseView loading and error calls to BaseFragment's progress and error dialogs, so
 * presenters drive them through the view.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.base.presentation.BaseView

abstract class BaseMvpFragment : BaseFragment(), BaseView {

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }
}
