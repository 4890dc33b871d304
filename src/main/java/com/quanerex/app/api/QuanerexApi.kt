/*
 * Extends the shared API client with an app registration call. createServices builds a Gson-backed
 * Retrofit service over the inherited HTTP client and call factory, stores the app key, and then
 * rebuilds the inherited services. registerApplicationAU queues its call through the inherited
 * request manager. createServices must run first, because the service field is lateinit and throws
 * until it is set.
 */
package com.quanerex.app.api

import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.urls.ApiConfiguration
import com.quanerex.app.api.response.AppRegisterResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class QuanerexApi constructor(apiConfiguration: ApiConfiguration) :
    air.com.cellogroup.common.server.quanerex.QuanerexApi(apiConfiguration) {

    private lateinit var gsonBaseResponseService: AUBaseResponseService

    fun createServices(baseURL: String, appKey: String?) {
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(baseURL)
            client(httpClient)
            callFactory(callFactory)
            addConverterFactory(GsonConverterFactory.create())
        }
        gsonBaseResponseService = retrofitBuilder.build().create(AUBaseResponseService::class.java)
        setAppKey(appKey)
        recreateServices(baseURL)
    }

    /**
     * Returns the string that the request manager gives back for the queued call; the callback
     * receives the parsed response.
     */
    fun registerApplicationAU(secretKey: String, callback: ApiCallback<AppRegisterResponse>): String {
        val call = gsonBaseResponseService.registerApplication(secretKey)
        return requestManager.enqueueRequest(call, callback)
    }
}
