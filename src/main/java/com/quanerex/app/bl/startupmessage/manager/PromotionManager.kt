/*
 * Declares the promotion operations: asynchronously pick the promotion message to show, record
 * that it was viewed, and read banner data.
 */
package com.quanerex.app.bl.startupmessage.manager

import air.com.cellogroup.common.AsyncOperationListener
import com.quanerex.app.bl.startupmessage.BannerData
import com.quanerex.app.bl.startupmessage.PromotionMessage

interface PromotionManager {
    fun getCurrentPromotionMessage(callback: AsyncOperationListener<PromotionMessage?>)
    fun setPromotionMessageViewed()
    fun getBannerData(): BannerData?
}
