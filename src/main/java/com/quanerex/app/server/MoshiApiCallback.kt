/*
 * Receives either a parsed MoshiBaseResponse subtype on success or an ErrorResponse on failure.
 */
package com.quanerex.app.server

import air.com.cellogroup.common.server.moshi.MoshiBaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse

interface MoshiApiCallback<T : MoshiBaseResponse> {
    fun onSuccess(response: T)

    fun onFailure(error: ErrorResponse)
}
