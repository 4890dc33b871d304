/*
 * Registration response body; Gson fills appConfiguration from the AppConfig field and leaves it
 * null when that field is absent.
 */
package com.quanerex.app.api.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.quanerex.app.configuration.AppConfiguration
import com.google.gson.annotations.SerializedName

class AppRegisterResponse(
    @SerializedName("AppConfig")
    val appConfiguration: AppConfiguration? = null
) : BaseResponse()
