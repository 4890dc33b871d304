package com.quanerex.app.helper

import air.com.cellogroup.common.util.DimensionUtils

/**
 * Common configuration values.
 */
interface Configuration {

    /**
     * Image cache configuration values.
     */
    object ImageCache {

        // Car image dimension in px.
        val CAR_IMAGE_SIZE = DimensionUtils.dpToPx(100F)

        // Profile image size in px.
        val PROFILE_IMAGE = DimensionUtils.screenWidth / 3
    }
}
