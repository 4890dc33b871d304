package com.quanerex.app.screen.main.sidemenu

import air.com.cellogroup.common.data.entity.Account

/**
 * A data class, so two settings with equal fields compare equal.
 */
data class SideMenuSettings(val accountType: Account.AccountType, val shouldUpdateVersion: Boolean)
