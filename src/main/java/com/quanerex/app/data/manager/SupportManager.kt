/*
 * Binds the shared support manager to this app's AccountManager, adding no behavior of its own.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.data.SharedSupportManager
import air.com.cellogroup.common.server.quanerex.QuanerexApi

class SupportManager(api: QuanerexApi, accountManager: AccountManager) :
    SharedSupportManager(api, accountManager)
