package com.quanerex.app.data.manager

import air.com.cellogroup.common.AsyncOperationListener

interface BalanceManager {
    /**
     * A method to activate a couponCode
     *
     * @param couponCode The coupon code
     * @param listener    A {@link AsyncOperationListener} callback to be notified when the operation ends
     * successfully or with error
     */
    fun activateCoupon(couponCode: String, listener: AsyncOperationListener<String>)
}
