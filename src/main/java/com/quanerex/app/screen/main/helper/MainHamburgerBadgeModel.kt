/*
 * Holds one mutable flag, shouldUpdateVersion, which starts false.
 */
package com.quanerex.app.screen.main.helper

class MainHamburgerBadgeModel {
    var shouldUpdateVersion = false
}
