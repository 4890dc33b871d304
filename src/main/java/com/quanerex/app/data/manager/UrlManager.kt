/*
 * Binds the shared URL manager to this app's AccountManager and API, adding nothing.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.data.SharedUrlManager
import air.com.cellogroup.common.server.quanerex.QuanerexApi

class UrlManager(accountManager: AccountManager, api: QuanerexApi) :
    SharedUrlManager(accountManager, api)
