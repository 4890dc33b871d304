/*
 * Declares the Retrofit endpoint that posts a secret key and returns the app registration
 * response.
 */
package com.quanerex.app.api

import com.quanerex.app.api.response.AppRegisterResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AUBaseResponseService {

    @POST("App/RegisterApp")
    fun registerApplication(@Body secretKey: String): Call<AppRegisterResponse>
}
