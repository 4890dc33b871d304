package com.quanerex.app.data.manager

import air.com.cellogroup.common.EmptyOperation

/**
 * A manager class to handle application registration with the server
 */
interface AuthManager {
    /**
     * @return The default registration code by the server
     */
    val applicationKey: String?

    /**
     * A method to activate the registration process with the server
     *
     * @param licenseKey The key we received from the server to auth the app with
     * @param listener   A {@link EmptyOperation} callback we will be notified on when
     * the action ends successfully or with error
     */
    fun registerApplication(licenseKey: String, listener: EmptyOperation)

    /**
     * An empty pushToken clears the token on the server. The two clear methods take no listener,
     * so they report no outcome.
     */
    fun savePushToken(pushToken: String, listener: EmptyOperation)
    fun clearPushToken()
    fun clearCredentials()
}
