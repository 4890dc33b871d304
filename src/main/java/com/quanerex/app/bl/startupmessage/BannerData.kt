/*
 * Holds a banner's URL, its target screen and an optional analytics event name.
 */
package com.quanerex.app.bl.startupmessage

import com.quanerex.app.bl.appscreen.AppScreen

data class BannerData(

    val url: String,
    val appScreen: AppScreen,
    val analyticsEventName: String?
)
