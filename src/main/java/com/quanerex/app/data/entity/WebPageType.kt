/*
 * Maps each web page the app can open to the key string it exposes through IWebPageType.getKey,
 * with one enum constant per page.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.web.IWebPageType

enum class WebPageType : IWebPageType {
    CREDIT_CARD_UPDATE,
    REGISTRATION,
    QUANEREX_BIZ,
    FAQ,
    ONLINE_ACCOUNT,
    TERMS_OF_SERVICE,
    NEWS_AND_UPDATES,
    TERMS_AND_CONDITIONS,
    BAY_AVAILABILITY,
    TARIFFS,
    CONTACT_US,
    PREMIUM_RESCUE,
    TOLL_ROAD,
    TOP_UP_PREPAID;

    /**
     * The when is exhaustive over the enum, so adding a constant fails to compile until it gets a
     * branch here. TERMS_OF_SERVICE and TERMS_AND_CONDITIONS both return "TAndC", so a lookup by
     * key cannot tell them apart, and CREDIT_CARD_UPDATE and REGISTRATION likewise share one key.
     */
    override fun getKey(): String =
            when(this) {
                CREDIT_CARD_UPDATE, REGISTRATION   -> ""
                QUANEREX_BIZ                      -> "Businesses"
                TERMS_OF_SERVICE                   -> "TAndC"
                FAQ                                -> "FAQ"
                ONLINE_ACCOUNT                     -> "OnlineAccountBrowser"
                NEWS_AND_UPDATES                   -> "NewsAndUpdates"
                TERMS_AND_CONDITIONS               -> "TAndC"
                BAY_AVAILABILITY                   -> "BayAvailability"
                CONTACT_US                         -> "ContactUs"
                PREMIUM_RESCUE                     -> "RoadCustomerServices"
                TOLL_ROAD                          -> "FastLane"
                TOP_UP_PREPAID                     -> "TopUpPrepaid"
                TARIFFS                            -> "Tariffs"
            }
}
