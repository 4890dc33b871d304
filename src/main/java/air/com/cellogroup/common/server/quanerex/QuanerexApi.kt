/*
 * Sends the parking app's requests to a remote REST backend and tracks the per-device state those
 * requests carry. The constructor builds one OkHttp client whose interceptors add headers,
 * optionally rewrite the URL and log traffic. It then builds two Retrofit services on that client
 * and the request-id call factory: one decodes JSON through Gson, the other returns raw strings.
 * Each public request method prefixes the session token with wrapToken where the endpoint needs
 * it, asks a service for a Call and passes it to RequestManager, returning the String that
 * enqueueRequest yields. Language, session id, app key and account key sit in mutable fields that
 * HeaderInterceptor reads as each request is sent, so a setter changes only requests sent after
 * it.
 */
package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.data.entity.SupportForm
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.log.LogToFileLevel
import air.com.cellogroup.common.server.dto.AccountProfileDTO
import air.com.cellogroup.common.server.dto.ActivateServiceDTO
import air.com.cellogroup.common.server.dto.CancelParkingLotPaymentDTO
import air.com.cellogroup.common.server.dto.CarDTO
import air.com.cellogroup.common.server.dto.CarListDTO
import air.com.cellogroup.common.server.dto.ChangePasswordDTO
import air.com.cellogroup.common.server.dto.CompanyDetailsDTO
import air.com.cellogroup.common.server.dto.CompanyMember
import air.com.cellogroup.common.server.dto.CompanyRegistrationDTO
import air.com.cellogroup.common.server.dto.LoginDTO
import air.com.cellogroup.common.server.dto.ParkingInfo
import air.com.cellogroup.common.server.dto.ParkingLotPaymentDTO
import air.com.cellogroup.common.server.dto.PrePaidBalanceDTO
import air.com.cellogroup.common.server.dto.SendLogWithConfirmationCodeDTO
import air.com.cellogroup.common.server.dto.StartParkingDTO
import air.com.cellogroup.common.server.dto.StopParkingDTO
import air.com.cellogroup.common.server.dto.WriteHistory
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor
import air.com.cellogroup.common.server.interceptor.LoggingInterceptor
import air.com.cellogroup.common.server.manager.RequestManager
import air.com.cellogroup.common.server.response.AccountRecoveryResponse
import air.com.cellogroup.common.server.response.ActivateCouponCodeResponse
import air.com.cellogroup.common.server.response.ActivateScratchCardResponse
import air.com.cellogroup.common.server.response.ActivateServiceResponse
import air.com.cellogroup.common.server.response.AddCarResponse
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.CarListResponse
import air.com.cellogroup.common.server.response.ChangeLanguageResponse
import air.com.cellogroup.common.server.response.ChangePasswordResponse
import air.com.cellogroup.common.server.response.GetAccountMessagesResponse
import air.com.cellogroup.common.server.response.GetAccountProfileResponse
import air.com.cellogroup.common.server.response.GetAccountServicesResponse
import air.com.cellogroup.common.server.response.GetAccountsResponse
import air.com.cellogroup.common.server.response.GetActiveParkingSessionsResponse
import air.com.cellogroup.common.server.response.GetCloseTransactionsResponse
import air.com.cellogroup.common.server.response.GetCompanyDetailsResponse
import air.com.cellogroup.common.server.response.GetCompanyMembersResponse
import air.com.cellogroup.common.server.response.GetCreditCardDetailsResponse
import air.com.cellogroup.common.server.response.GetCurrentPaymentMethodResponse
import air.com.cellogroup.common.server.response.GetGuestTokenResponse
import air.com.cellogroup.common.server.response.GetInstitutesResponse
import air.com.cellogroup.common.server.response.GetInvoicesResponse
import air.com.cellogroup.common.server.response.GetLocationLayoutsByGeoLocationResponse
import air.com.cellogroup.common.server.response.GetLocationsByGeoLocationResponse
import air.com.cellogroup.common.server.response.GetLocationsResponse
import air.com.cellogroup.common.server.response.GetParkingInfoResponse
import air.com.cellogroup.common.server.response.GetParkingLotPaymentConfirmationDataResponse
import air.com.cellogroup.common.server.response.GetParkingLotPaymentDataResponse
import air.com.cellogroup.common.server.response.GetParkingLotsStatusesResponse
import air.com.cellogroup.common.server.response.GetParkingTariffsResponse
import air.com.cellogroup.common.server.response.GetPrePaidPricesResponse
import air.com.cellogroup.common.server.response.GetPrepaidTransactionResponse
import air.com.cellogroup.common.server.response.GetPromotionMessageResponse
import air.com.cellogroup.common.server.response.GetStatusResponse
import air.com.cellogroup.common.server.response.GetTransactionHistoryResponse
import air.com.cellogroup.common.server.response.GetUrlResponse
import air.com.cellogroup.common.server.response.GetUserNotificationsResponse
import air.com.cellogroup.common.server.response.LoginResponse
import air.com.cellogroup.common.server.response.ParkingLotsResponse
import air.com.cellogroup.common.server.response.RegisterApplicationResponse
import air.com.cellogroup.common.server.response.RegistrationResponse
import air.com.cellogroup.common.server.response.SavePushTokenResponse
import air.com.cellogroup.common.server.response.SendInvoiceResponse
import air.com.cellogroup.common.server.response.SendTransactionHistoryResponse
import air.com.cellogroup.common.server.response.StartParkingResponse
import air.com.cellogroup.common.server.response.StopParkingResponse
import air.com.cellogroup.common.server.response.UpdateCreditCardResponse
import air.com.cellogroup.common.server.response.UpdatePrePaidBalanceResponse
import air.com.cellogroup.common.server.response.UpdateProfileResponse
import air.com.cellogroup.common.server.response.ValidatePhoneNumberResponse
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.EncodingUtils

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Thin client for the Quanerex smartphone API. Most request methods wrap the session token, build
 * the Retrofit call and hand it to requestManager, returning whatever enqueueRequest returns.
 * urlInterceptor is optional; when null, requests keep the base URL the services were built with.
 */
open class QuanerexApi(val apiConfiguration: ApiConfiguration, private val urlInterceptor: ChangeableBaseUrlInterceptor? = null) {
    /**
     * Read only when the User-Agent header is built; while it is null, Kotlin string concatenation
     * writes the text "null" at the end of that header.
     */
    private var accountKey: String? = null
    private var deviceName: String? = null
    private var deviceOS: String? = null
    /**
     * Copied from the configuration in init and sent as the OS-Version header; an Int, so unlike
     * the fields around it there is never a null case to skip.
     */
    private var osVersion = 0
    /**
     * Null until setLanguage is called, and while null the Accept-Language header is left off the
     * request entirely.
     */
    private var language: String? = null
    /**
     * Set by setSessionID and sent as the SessionID header on every later request; null means the
     * header is omitted.
     */
    private var sessionId: String? = null
    /**
     * Set by setAppKey, sent as the App-Key header and omitted while null.
     */
    private var appKey: String? = null
    /**
     * Assigned last in init; every enqueue, retry and cancel in this class goes through this one
     * instance, so request ids from different methods share its bookkeeping.
     */
    val requestManager: RequestManager
    val httpClient: OkHttpClient
    /**
     * Built in init from httpClient and handed to both Retrofit builders, so both services create
     * their calls through it.
     */
    val callFactory: RequestIdCallFactory
    /**
     * These two nullable fields have null initializers that run before the init block at the end
     * of the class, because Kotlin runs initializers and init blocks in declaration order. Moving
     * init above them would let the nulls overwrite the services and make every `!!` below throw.
     */
    private var smartphoneService: QuanerexSmartphoneService? = null
    private var stringResponseService: StringResponseService? = null

    /**
     * Swaps both services to a new base URL while keeping the same httpClient and callFactory, so
     * headers, timeouts, logging and the URL interceptor carry over unchanged. Calls created
     * before the swap keep the old base URL, and a retry of such a call clones it with that old
     * URL.
     */
    fun recreateServices(baseURL: String) {
        smartphoneService = createSmartphoneService(baseURL)
        stringResponseService = createStringResponseService(baseURL)
    }

    /**
     * In Retrofit, client() is only shorthand for callFactory(), so the later
     * callFactory(callFactory) call is the one that takes effect; the OkHttp client still runs the
     * requests because the factory was built from it.
     */
    private fun createSmartphoneService(baseUrl: String): QuanerexSmartphoneService {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(httpClient)
        builder.callFactory(callFactory)
        // Gson maps the DTOs to JSON request bodies and maps JSON replies onto the typed response
        // classes.
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder.build().create(QuanerexSmartphoneService::class.java)
    }

    /**
     * Same setup as the JSON service, but the scalars converter hands the body back as a plain
     * String; performGeneralUrlRequest with a GenericCallback is the only method that uses this
     * service.
     */
    private fun createStringResponseService(baseUrl: String): StringResponseService {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(httpClient)
        builder.callFactory(callFactory)
        builder.addConverterFactory(ScalarsConverterFactory.create())
        return builder.build().create(StringResponseService::class.java)
    }

    /**
     * Application interceptors run in the order they are added. Headers are therefore set first,
     * then the optional URL rewrite, and LoggingInterceptor last, so the logged request shows both
     * the headers and the rewritten URL.
     */
    private fun buildHTTPClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(HeaderInterceptor())
        // With no URL interceptor, requests go to whatever base URL the services were last built
        // with in init or recreateServices.
        if (urlInterceptor != null) {
            builder.addInterceptor(urlInterceptor)
        }
        builder.addInterceptor(LoggingInterceptor(apiConfiguration.showLogs))
        // One configured value drives all three timeouts in seconds; for example, a timeOut of 30
        // allows 30 s to connect, 30 s between reads and 30 s between writes.
        builder.readTimeout(apiConfiguration.timeOut.toLong(), TimeUnit.SECONDS)
        builder.connectTimeout(apiConfiguration.timeOut.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(apiConfiguration.timeOut.toLong(), TimeUnit.SECONDS)
        return builder.build()
    }

    /**
     * Only affects the User-Agent suffix built in HeaderInterceptor; it is not logged and not
     * wrapped as a token.
     */
    fun setAccountKey(key: String?) {
        accountKey = key
    }

    /**
     * No session token is sent here, unlike most methods below, and the `!!` cannot fail once the
     * constructor has finished, because init and recreateServices only ever store non-null
     * services.
     */
    fun checkPhoneNumber(phoneNumber: String, callback: ApiCallback<ValidatePhoneNumberResponse>): String {
        return requestManager.enqueueRequest<ValidatePhoneNumberResponse>(smartphoneService!!.checkPhoneNumber(phoneNumber), callback)
    }

    fun registration(dto: RegistrationDetails, callback: ApiCallback<RegistrationResponse>): String {
        return requestManager.enqueueRequest<RegistrationResponse>(smartphoneService!!.registration(dto), callback)
    }

    /**
     * Same RegistrationResponse as registration, but this variant carries the wrapped token so the
     * backend can tie the details to an account that already exists.
     */
    fun registrationExistingUser(token: String, dto: RegistrationDetails, callback: ApiCallback<RegistrationResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<RegistrationResponse>(smartphoneService!!.registrationExistingUser(completeToken, dto), callback)
    }

    fun smbRegistration(dto: CompanyRegistrationDTO, callback: ApiCallback<RegistrationResponse>): String {
        return requestManager.enqueueRequest<RegistrationResponse>(smartphoneService!!.companyRegistration(dto), callback)
    }

    fun smbRegistrationExistingUser(token: String, dto: CompanyRegistrationDTO, callback: ApiCallback<RegistrationResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<RegistrationResponse>(smartphoneService!!.companyRegistrationExistingUser(completeToken, dto), callback)
    }

    fun getCompanyDetails(token: String, callback: ApiCallback<GetCompanyDetailsResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetCompanyDetailsResponse>(smartphoneService!!.getCompanyDetails(completeToken), callback)
    }

    fun updateCompanyDetails(token: String, dto: CompanyDetailsDTO, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.updateCompanyDetails(completeToken, dto), callback)
    }

    /**
     * The login request carries no Authorization-style token; the token used by later calls has to
     * come from the LoginResponse or another source.
     */
    fun login(loginDTO: LoginDTO, callback: ApiCallback<LoginResponse>): String {
        return requestManager.enqueueRequest<LoginResponse>(smartphoneService!!.loginByPassword(loginDTO), callback)
    }

    fun registerApplication(secretKey: String, callback: ApiCallback<RegisterApplicationResponse>): String {
        return requestManager.enqueueRequest<RegisterApplicationResponse>(smartphoneService!!.registerApplication(secretKey), callback)
    }

    /**
     * The wrapper takes the recovery type first, but the service call takes the user name first;
     * keep that swap in mind when changing either signature.
     */
    fun recoverAccount(recoverAccountType: Int, userName: String, callback: ApiCallback<AccountRecoveryResponse>): String {
        return requestManager.enqueueRequest<AccountRecoveryResponse>(smartphoneService!!.accountRecovery(userName, recoverAccountType), callback)
    }

    /**
     * Unauthenticated, like the information-page and resource URL lookups that follow; each
     * returns a GetUrlResponse from the JSON service.
     */
    fun getRegistrationUrl(phoneNumber: String, countryCode: String, callback: ApiCallback<GetUrlResponse>): String {
        return requestManager.enqueueRequest<GetUrlResponse>(smartphoneService!!.getRegistrationUrl(phoneNumber, countryCode), callback)
    }

    fun getInformationPageUrl(key: String, callback: ApiCallback<GetUrlResponse>): String {
        return requestManager.enqueueRequest<GetUrlResponse>(smartphoneService!!.getInformationPageUrl(key), callback)
    }

    fun getResourceUrl(key: String, callback: ApiCallback<GetUrlResponse>): String {
        return requestManager.enqueueRequest<GetUrlResponse>(smartphoneService!!.getResourceUrl(key), callback)
    }

    fun getCodeSendLog(phoneNumber: String, callback: ApiCallback<BaseResponse>): String {
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.getCodeSendLog(phoneNumber), callback)
    }

    fun verifyPhone(phoneNumber: String, callback: ApiCallback<BaseResponse>): String {
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.verifyPhone(phoneNumber), callback)
    }

    /**
     * The caller's token is wrapped like any other authenticated request; the guest token comes
     * back inside GetGuestTokenResponse and is not stored here.
     */
    fun getGuestToken(token: String, callback: ApiCallback<GetGuestTokenResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetGuestTokenResponse>(smartphoneService!!.getGuestToken(completeToken), callback)
    }

    /**
     * Latitude and longitude are passed in that order to the service; swapping them would still
     * compile because both are Double.
     */
    fun getLocationsByGeoLocation(token: String, lat: Double, lng: Double, callback: ApiCallback<GetLocationsByGeoLocationResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetLocationsByGeoLocationResponse>(smartphoneService!!.getLocationsByGeoLocation(completeToken, lat, lng), callback)
    }

    fun savePushToken(token: String, pushToken: String, callback: ApiCallback<SavePushTokenResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<SavePushTokenResponse>(smartphoneService!!.savePushToken(completeToken, pushToken), callback)
    }

    fun getAccounts(token: String, callback: ApiCallback<GetAccountsResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetAccountsResponse>(smartphoneService!!.getAccounts(completeToken), callback)
    }

    fun getAccountProfile(token: String, callback: ApiCallback<GetAccountProfileResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetAccountProfileResponse>(smartphoneService!!.getAccountProfile(completeToken), callback)
    }

    fun getAccountStatus(token: String, callback: ApiCallback<GetStatusResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetStatusResponse>(smartphoneService!!.getStatus(completeToken), callback)
    }

    /**
     * The caller passes the type before the token, while the service takes the wrapped token first
     * and the type second.
     */
    fun getAccountMessages(type: String, token: String, callback: ApiCallback<GetAccountMessagesResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetAccountMessagesResponse>(smartphoneService!!.getAccountMessages(completeToken, type), callback)
    }

    fun getUserNotifications(token: String, callback: ApiCallback<GetUserNotificationsResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetUserNotificationsResponse>(smartphoneService!!.getUserNotifications(completeToken), callback)
    }

    /**
     * The id is a Long and is placed after the token when forwarded, the reverse of the wrapper's
     * parameter order.
     */
    fun markUserNotificationAsRead(id: Long, token: String, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.markNotificationAsRead(completeToken, id), callback)
    }

    /**
     * Returns the same GetAccountMessagesResponse type as getAccountMessages, but is keyed by a
     * payment token instead of a message type.
     */
    fun getParkingLotMessage(token: String, paymentToken: String, callback: ApiCallback<GetAccountMessagesResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetAccountMessagesResponse>(smartphoneService!!.getParkingLotMessage(completeToken, paymentToken), callback)
    }

    fun getCarList(token: String, callback: ApiCallback<CarListResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<CarListResponse>(smartphoneService!!.getCarList(completeToken), callback)
    }

    /**
     * Maps to a different service endpoint from getCarList, but both decode into CarListResponse.
     */
    fun getCars(token: String, callback: ApiCallback<CarListResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<CarListResponse>(smartphoneService!!.getCars(completeToken), callback)
    }

    /**
     * Sends the whole CarListDTO in one request, whereas addCar, deleteCar and updateCar change
     * one car each.
     */
    fun setCarList(token: String, carListDTO: CarListDTO, callback: ApiCallback<CarListResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<CarListResponse>(smartphoneService!!.setCarList(completeToken, carListDTO), callback)
    }

    fun addCar(token: String, dto: CarDTO, callback: ApiCallback<AddCarResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<AddCarResponse>(smartphoneService!!.addCar(completeToken, dto), callback)
    }

    fun deleteCar(token: String, carNumber: String, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.deleteCar(completeToken, carNumber), callback)
    }

    /**
     * The car number identifies which car to change and the DTO carries the new values; both go to
     * the service unchanged.
     */
    fun updateCar(token: String, carNumber: String, dto: CarDTO, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.updateCar(completeToken, carNumber, dto), callback)
    }

    fun getCarConfirmationMessage(token: String, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.getCarConfirmationMessage(completeToken), callback)
    }

    fun getCreditCardUpdateUrl(token: String, callback: ApiCallback<GetUrlResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetUrlResponse>(smartphoneService!!.getCreditCardUpdateUrl(completeToken), callback)
    }

    /**
     * The data string is forwarded as it is; no encoding or validation happens in this class, and
     * the same holds for updateCreditCard.
     */
    fun getCreditCardDetails(token: String, data: String, callback: ApiCallback<GetCreditCardDetailsResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetCreditCardDetailsResponse>(smartphoneService!!.getCreditCardDetails(completeToken, data), callback)
    }

    fun getCurrentPaymentMethod(token: String, callback: ApiCallback<GetCurrentPaymentMethodResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetCurrentPaymentMethodResponse>(smartphoneService!!.getCurrentPaymentMethod(completeToken), callback)
    }

    /**
     * Filters by year only; getTransactionHistory below narrows by year and month.
     */
    fun getPrepaidTransactions(token: String, year: Int, callback: ApiCallback<GetPrepaidTransactionResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetPrepaidTransactionResponse>(smartphoneService!!.getPrepaidTransactions(completeToken, year), callback)
    }

    fun updateCreditCard(token: String, data: String, callback: ApiCallback<UpdateCreditCardResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<UpdateCreditCardResponse>(smartphoneService!!.updateCreditCard(completeToken, data), callback)
    }

    fun updatePrePaidBalance(token: String, dto: PrePaidBalanceDTO, callback: ApiCallback<UpdatePrePaidBalanceResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<UpdatePrePaidBalanceResponse>(smartphoneService!!.updatePrePaidBalance(completeToken, dto), callback)
    }

    /**
     * Forwards the code to the service's activateScratchCard call, so the response type is
     * ActivateScratchCardResponse rather than a prepaid-balance response.
     */
    fun updatePrePaidWithPinCode(token: String, code: String, callback: ApiCallback<ActivateScratchCardResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<ActivateScratchCardResponse>(smartphoneService!!.activateScratchCard(completeToken, code), callback)
    }

    fun getPrePaidPrices(token: String, callback: ApiCallback<GetPrePaidPricesResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetPrePaidPricesResponse>(smartphoneService!!.getPrePaidPrices(completeToken), callback)
    }

    /**
     * The price is an Int passed straight through; the unit it is counted in is set by whatever
     * getPrePaidPrices returns, not by this class.
     */
    fun getPrePaidUpdateUrl(token: String, price: Int, callback: ApiCallback<GetUrlResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetUrlResponse>(smartphoneService!!.getPrepaidUpdateUrl(completeToken, price), callback)
    }

    /**
     * The byBill flag is forwarded unchanged along with year and month; sendTransactionHistory
     * adds an email address to the same parameters.
     */
    fun getTransactionHistory(token: String, year: Int, month: Int, byBill: Boolean, callback: ApiCallback<GetTransactionHistoryResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetTransactionHistoryResponse>(smartphoneService!!.getTransactionHistory(completeToken, year, month, byBill), callback)
    }

    fun sendTransactionHistory(token: String, year: Int, month: Int, email: String, byBill: Boolean, callback: ApiCallback<SendTransactionHistoryResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<SendTransactionHistoryResponse>(smartphoneService!!.sendTransactionHistory(completeToken, year, month, email, byBill), callback)
    }

    fun getInvoices(token: String, year: Int, callback: ApiCallback<GetInvoicesResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetInvoicesResponse>(smartphoneService!!.getInvoices(completeToken, year), callback)
    }

    /**
     * lastUpdate is a non-null String here, while getParkingLotsStatuses accepts null for the same
     * purpose.
     */
    fun getLocations(token: String, lastUpdate: String, callback: ApiCallback<GetLocationsResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetLocationsResponse>(smartphoneService!!.getLocations(completeToken, lastUpdate), callback)
    }

    /**
     * The GeoLocation is unpacked into lat and lng in that order before the service call, and
     * lastUpdate is appended after them.
     */
    fun getLocationLayoutsByGeoLocation(token: String, location: GeoLocation, lastUpdate: String, callback: ApiCallback<GetLocationLayoutsByGeoLocationResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetLocationLayoutsByGeoLocationResponse>(smartphoneService!!.getLocationLayoutsByGeoLocation(completeToken, location.lat, location.lng, lastUpdate), callback)
    }

    fun startParking(token: String, startParkingDTO: StartParkingDTO, callback: ApiCallback<StartParkingResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<StartParkingResponse>(smartphoneService!!.startParking(completeToken, startParkingDTO), callback)
    }

    /**
     * Reuses StartParkingDTO and StartParkingResponse; only the service endpoint differs from
     * startParking.
     */
    fun extendParking(token: String, extendParkingDTO: StartParkingDTO, callback: ApiCallback<StartParkingResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<StartParkingResponse>(smartphoneService!!.extendParking(completeToken, extendParkingDTO), callback)
    }

    fun stopParking(token: String, stopParkingDTO: StopParkingDTO, callback: ApiCallback<StopParkingResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<StopParkingResponse>(smartphoneService!!.stopParking(completeToken, stopParkingDTO), callback)
    }

    /**
     * No parameters beyond the token; the response lists whatever sessions the backend holds for
     * that account.
     */
    fun getActiveParkingSessions(token: String, callback: ApiCallback<GetActiveParkingSessionsResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetActiveParkingSessionsResponse>(smartphoneService!!.getActiveParkingSessions(completeToken), callback)
    }

    fun sendParkingInvoice(token: String, id: String, email: String, callback: ApiCallback<SendInvoiceResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<SendInvoiceResponse>(smartphoneService!!.sendInvoice(completeToken, id, email), callback)
    }

    /**
     * Because callback has no default and follows the defaulted ids, a caller that wants to leave
     * out cityId or zoneId must pass callback as a named argument; omitted ids reach the service
     * as null.
     */
    fun getParkingTariffs(token: String, cityId: Long? = null, zoneId: Long? = null, callback: ApiCallback<GetParkingTariffsResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetParkingTariffsResponse>(smartphoneService!!.getParkingTariffs(completeToken, cityId, zoneId), callback)
    }

    /**
     * Changes the language on the server only; the Accept-Language header keeps its old value
     * until setLanguage is called as well.
     */
    fun changeAppLanguage(token: String, language: String, callback: ApiCallback<ChangeLanguageResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<ChangeLanguageResponse>(smartphoneService!!.updateLanguage(completeToken, language), callback)
    }

    /**
     * The only method that passes a LogToFileLevel to enqueueRequest, so this request is logged
     * differently from the others; subject, body and email may be null and are forwarded as null.
     */
    fun sendLog(token: String, subject: String?, body: String?, email: String?, log: String, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        val logToFileLevel = LogToFileLevel(true, false, true)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.sendLog(completeToken, subject, body, email, log), callback, logToFileLevel)
    }

    /**
     * Sends no session token; the DTO carries everything the request needs.
     */
    fun sendLogWithConfirmationCode(dto: SendLogWithConfirmationCodeDTO, callback: ApiCallback<BaseResponse>): String {
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.sendLogWithConfirmationCode(dto), callback)
    }

    fun changePassword(token: String, dto: ChangePasswordDTO, callback: ApiCallback<ChangePasswordResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<ChangePasswordResponse>(smartphoneService!!.changePassword(completeToken, dto), callback)
    }

    fun getCloseTransactions(token: String, callback: ApiCallback<GetCloseTransactionsResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetCloseTransactionsResponse>(smartphoneService!!.getCloseTranactions(completeToken), callback)
    }

    fun activateService(token: String, activateServiceDTO: ActivateServiceDTO, callback: ApiCallback<ActivateServiceResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<ActivateServiceResponse>(smartphoneService!!.activateService(completeToken, activateServiceDTO), callback)
    }

    /**
     * Forwards to the service's getServices endpoint and decodes a GetAccountServicesResponse.
     */
    fun getAccountSettings(token: String, callback: ApiCallback<GetAccountServicesResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetAccountServicesResponse>(smartphoneService!!.getServices(completeToken), callback)
    }

    fun updateBillingProgram(token: String, program: String, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.updateBillingProgram(completeToken, program), callback)
    }

    fun activateCouponCode(token: String, couponCode: String, callback: ApiCallback<ActivateCouponCodeResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<ActivateCouponCodeResponse>(smartphoneService!!.activateCouponCode(completeToken, couponCode), callback)
    }

    fun getParkingLots(token: String, callback: ApiCallback<ParkingLotsResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<ParkingLotsResponse>(smartphoneService!!.getParkingLots(completeToken), callback)
    }

    /**
     * lastUpdate may be null and is forwarded as null.
     */
    fun getParkingLotsStatuses(token: String, lastUpdate: String?, callback: ApiCallback<GetParkingLotsStatusesResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetParkingLotsStatusesResponse>(smartphoneService!!.getParkingLotsStatuses(completeToken, lastUpdate), callback)
    }

    fun approveParkingLotPayment(token: String, dto: ParkingLotPaymentDTO, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.approveParkingLotPayment(completeToken, dto), callback)
    }

    fun updateAccountProfile(token: String, profileDTO: AccountProfileDTO, callback: ApiCallback<UpdateProfileResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<UpdateProfileResponse>(smartphoneService!!.updateAccountProfile(completeToken, profileDTO), callback)
    }

    /**
     * The caller supplies the full URL; note the service takes url before the wrapped token, the
     * reverse of most calls. This overload decodes JSON into BaseResponse.
     */
    fun performGeneralUrlRequest(token: String, url: String, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.performOperation(url, completeToken), callback)
    }

    /**
     * Chosen over the overload above when the callback is a GenericCallback; it goes through the
     * string service, so the reply body is returned as text instead of being parsed.
     */
    fun performGeneralUrlRequest(token: String, url: String, callback: GenericCallback): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest(stringResponseService!!.performGenericOperation(url, completeToken), callback)
    }

    /**
     * Wraps the token and forwards it to the service's getInstitutes endpoint; nothing else is
     * added.
     */
    fun getInstituetes(token: String, callback: ApiCallback<GetInstitutesResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetInstitutesResponse>(smartphoneService!!.getInstitutes(completeToken), callback)
    }

    fun getParkingInfo(token: String, parkingInfo: ParkingInfo, callback: ApiCallback<GetParkingInfoResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetParkingInfoResponse>(smartphoneService!!.getParkingInfo(completeToken, parkingInfo), callback)
    }

    /**
     * Token-carrying variant; the overload below sends the same key without any token.
     */
    fun getLocalizedText(token: String, key: String, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.getLocalizedText(completeToken, key), callback)
    }

    /**
     * Uses the service overload that takes only the key, for callers that have no session yet.
     */
    fun getLocalizedText(key: String, callback: ApiCallback<BaseResponse>): String {
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.getLocalizedText(key), callback)
    }

    /**
     * The three parking-lot payment lookups below all take the same transaction id but hit
     * different endpoints with different response types.
     */
    fun getParkingLotPaymentMessage(token: String, transactionId: String, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.getParkingLotPaymentMessage(completeToken, transactionId), callback)
    }

    fun getParkingLotPaymentData(token: String, transactionId: String, callback: ApiCallback<GetParkingLotPaymentDataResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetParkingLotPaymentDataResponse>(smartphoneService!!.getParkingLotPaymentData(completeToken, transactionId), callback)
    }

    fun getParkingLotPaymentConfirmationData(token: String, transactionId: String, callback: ApiCallback<GetParkingLotPaymentConfirmationDataResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetParkingLotPaymentConfirmationDataResponse>(smartphoneService!!.getParkingLotPaymentConfirmationData(completeToken, transactionId), callback)
    }

    fun cancelParkingLotPayment(token: String, dto: CancelParkingLotPaymentDTO, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.cancelParkingLotPayment(completeToken, dto), callback)
    }

    /**
     * Packs the key and value into a WriteHistory body before sending; neither is checked here.
     */
    fun writeHistyory(token: String, key: String, value: String, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        val history = WriteHistory(key, value)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.writeHistory(completeToken, history), callback)
    }

    fun getCompanyMembers(token: String, callback: ApiCallback<GetCompanyMembersResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetCompanyMembersResponse>(smartphoneService!!.getCompanyMembers(completeToken), callback)
    }

    fun updateCompanyMember(token: String, member: CompanyMember, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.updateCompanyMember(completeToken, member), callback)
    }

    fun addCompanyMember(token: String, member: CompanyMember, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.addCompanyMember(completeToken, member), callback)
    }

    /**
     * The member is identified by its Long id alone, while update and add send the whole
     * CompanyMember.
     */
    fun deleteCompanyMember(token: String, memberId: Long, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.deleteCompanyMember(completeToken, memberId), callback)
    }
    /**
     * The SupportForm is forwarded as the request body with the wrapped token.
     */
    fun sendSupportForm(token: String, form: SupportForm, callback: ApiCallback<BaseResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<BaseResponse>(smartphoneService!!.sendSupportForm(completeToken, form), callback)
    }

    /**
     * The promotion id is an Int and is forwarded unchanged.
     */
    fun getPromotionMassage(token: String, promotionID: Int, callback: ApiCallback<GetPromotionMessageResponse>): String {
        val completeToken = wrapToken(token)
        return requestManager.enqueueRequest<GetPromotionMessageResponse>(smartphoneService!!.getPromotionMessage(completeToken, promotionID), callback)
    }

    /**
     * Forwards the id to the shared RequestManager; the ids come from RequestManager, and this
     * class keeps no record of them.
     */
    fun cancelRequest(id: String) {
        requestManager.cancelRequest(id)
    }

    /**
     * A Retrofit Call can run only once, so clone() produces a fresh copy with the same request
     * that can be enqueued again, even after the original has completed. The clone keeps its
     * original URL and token.
     */
    fun <T : BaseResponse> retry(call: Call<T>, callback: ApiCallback<T>): String {
        return requestManager.enqueueRequest(call.clone(), callback)
    }

    /**
     * Prefixes the raw token; for example, "abc" becomes "Basic abc". Being open, an override here
     * changes the value sent by every method that calls wrapToken, but not by the unauthenticated
     * ones.
     */
    open fun wrapToken(token: String): String {
        return "Basic $token"
    }

    /**
     * Both log calls record only that a key was set, never the key itself.
     */
    fun setAppKey(appKey: String?) {
        this.appKey = appKey
        CPLogger.log("setAppKey Setting new app key")
        CLog.i(TAG, "setAppKey", "Setting new app key")
    }

    /**
     * Takes effect on the next request, since HeaderInterceptor reads the field each time it runs.
     */
    fun setLanguage(language: String) {
        this.language = language
        CLog.i(TAG, "setLanguage", "Setting new language - $language")
    }

    /**
     * Unlike setAppKey, this log line includes the session id value.
     */
    fun setSessionID(sessionId: String) {
        this.sessionId = sessionId
        CLog.i(TAG, "setSessionID", "Setting new session id - $sessionId")
    }

    fun getSessionId(): String? {
        return sessionId
    }

    /**
     * The interceptor goes to RequestManager, not into the OkHttp chain built in buildHTTPClient,
     * so it acts wherever RequestManager applies it.
     */
    fun setApiInterceptor(interceptor: ApiInterceptor) {
        requestManager.setAuthorizationInterceptor(interceptor)
    }

    /**
     * An inner class so it can read the outer instance's fields at request time, not a snapshot
     * taken when the client was built.
     */
    private inner class HeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // header() on the builder replaces any existing value for that name instead of adding
            // a second one, so these values win over headers set earlier on the request.
            val requestBuilder = chain.request().newBuilder()
            // Sent on every request, including those from the string-response service.
            requestBuilder.header("Content-Type", "application/json")
            requestBuilder.header("App-Version", apiConfiguration.appVersion)
            // Each optional header is only written when its field is non-null; a null field leaves
            // that header out.
            deviceOS?.let {
                requestBuilder.header("Device-OS", it)
            }

            deviceName?.let {
                requestBuilder.header("Device-Name", it)
            }

            language?.let {
                requestBuilder.header("Accept-Language", it)
            }

            sessionId?.let {
                requestBuilder.header("SessionID", it)
            }

            appKey?.let {
                requestBuilder.header("App-Key", it)
            }

            // The empty-string append adds nothing; for example, osVersion 30 yields "30", and
            // before any value is set it is "0".
            requestBuilder.header("OS-Version", osVersion.toString() + "")
            // For example, deviceName "D", deviceOS "A", appVersion "1.0" and accountKey "K" give
            // "Device-D,OS-A,App_version-1.0-K"; any null field appears as the text "null".
            val userAgent = "Device-" + deviceName + ",OS-" + deviceOS + ",App_version-" + apiConfiguration.appVersion + "-" + accountKey
            requestBuilder.header("User-Agent", userAgent)
            // Hands the rebuilt request to the next interceptor, which is the URL interceptor when
            // present, otherwise the logging one.
            return chain.proceed(requestBuilder.build())
        }
    }

    companion object {
        /**
         * Tag used by the CLog calls in the setters above.
         */
        private const val TAG = "QuanerexApi"
    }

    /**
     * The order matters: fields used by the interceptors are set first, httpClient is built before
     * the call factory that takes it, and both services need httpClient and callFactory.
     */
    init {
        // OkHttp rejects header values containing characters outside printable ASCII, and both
        // names end up in headers; they pass through EncodingUtils.removeHighAsciiCharacters
        // first.
        deviceName = EncodingUtils.removeHighAsciiCharacters(apiConfiguration.deviceName)
        deviceOS = EncodingUtils.removeHighAsciiCharacters(apiConfiguration.deviceOS)
        osVersion = apiConfiguration.osVersion
        httpClient = buildHTTPClient()
        callFactory = RequestIdCallFactory(httpClient)
        // Both services start on the configured base URL; recreateServices can replace them later
        // with ones built for a different URL.
        smartphoneService = createSmartphoneService(apiConfiguration.baseUrl)
        stringResponseService = createStringResponseService(apiConfiguration.baseUrl)
        // Assigned last; nothing earlier in init uses it, so its position only needs to stay
        // before any request method can run.
        requestManager = RequestManager()
    }
}
