/*
 * Declares the Retrofit endpoints of the smartphone API. Each method only builds one POST request
 * and returns an unstarted Call, typed with the Gson class its reply is parsed into. Nothing is
 * sent until the Call is enqueued or executed, for example by RequestManager.enqueueRequest, which
 * tracks it under the id RequestIdCallFactory put in the request tag and hands the result to the
 * main thread. Methods without an Authorization parameter send no token header. Several methods
 * share one reply class, such as GetUrlResponse, CarListResponse or BaseResponse, so changing that
 * class changes what each of them parses.
 */
package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.data.entity.SupportForm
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit calls of the smartphone API, one per request of [QuanerexApi].
 *
 * Convention: every call is `@POST("Smartphone/<MethodNameWithCapitalFirstLetter>")`; the wrapped
 * session token goes in `@Header("Authorization")`, DTOs go as the JSON `@Body`, and other simple
 * values as `@Query` named like the parameter (null values are left out). Only performOperation,
 * which calls a full URL given by the server, takes it as `@Url` instead of a path.
 */
interface QuanerexSmartphoneService {

    /**
     * Sent without a token; the number is URL-encoded into the query string, and the request has
     * no JSON body.
     */
    @POST("Smartphone/CheckPhoneNumber")
    fun checkPhoneNumber(@Query("phoneNumber") phoneNumber: String): Call<ValidatePhoneNumberResponse>

    /**
     * Gson serializes the whole RegistrationDetails object as the JSON body, and no token goes
     * with it.
     */
    @POST("Smartphone/Registration")
    fun registration(@Body dto: RegistrationDetails): Call<RegistrationResponse>

    /**
     * Same body and reply type as registration, plus the Authorization header; only the path and
     * the header tell the two requests apart.
     */
    @POST("Smartphone/RegistrationExistingUser")
    fun registrationExistingUser(@Header("Authorization") token: String, @Body dto: RegistrationDetails): Call<RegistrationResponse>

    /**
     * Company counterpart of registration: a CompanyRegistrationDTO body, no token, and the same
     * RegistrationResponse reply class, so both share one parsing path.
     */
    @POST("Smartphone/CompanyRegistration")
    fun companyRegistration(@Body dto: CompanyRegistrationDTO): Call<RegistrationResponse>

    /**
     * Like companyRegistration with the Authorization header added; the reply is again a
     * RegistrationResponse.
     */
    @POST("Smartphone/CompanyRegistrationExistingUser")
    fun companyRegistrationExistingUser(@Header("Authorization") token: String, @Body dto: CompanyRegistrationDTO): Call<RegistrationResponse>

    /**
     * Takes only the token, with no query or body; updateCompanyDetails below sends a
     * CompanyDetailsDTO and gets only BaseResponse fields back.
     */
    @POST("Smartphone/GetCompanyDetails")
    fun getCompanyDetails(@Header("Authorization") token: String): Call<GetCompanyDetailsResponse>

    @POST("Smartphone/UpdateCompanyDetails")
    fun updateCompanyDetails(@Header("Authorization") token: String, @Body dto: CompanyDetailsDTO): Call<BaseResponse>

    /**
     * The LoginDTO body goes out with the keys UserName, Password and SecretCode from its
     * SerializedName annotations; no Authorization header is sent.
     */
    @POST("Smartphone/LoginByPassword")
    fun loginByPassword(@Body loginDTO: LoginDTO): Call<LoginResponse>

    /**
     * The secret key travels in the URL query rather than a body; RequestManager's path log writes
     * only encodedPath, which leaves the query string out.
     */
    @POST("Smartphone/RegisterApplication")
    fun registerApplication(@Query("secretKey") secretKey: String): Call<RegisterApplicationResponse>

    /**
     * recoverAccountType goes out as its decimal text, so 1 becomes recoverAccountType=1; no token
     * is sent.
     */
    @POST("Smartphone/AccountRecovery")
    fun accountRecovery(@Query("userName") userName: String, @Query("recoverAccountType") recoverAccountType: Int): Call<AccountRecoveryResponse>

    /**
     * Both values are required strings; GetUrlResponse is shared with getInformationPageUrl,
     * getResourceUrl, getCreditCardUpdateUrl and getPrepaidUpdateUrl.
     */
    @POST("Smartphone/GetRegistrationUrl")
    fun getRegistrationUrl(@Query("phoneNumber") phoneNumber: String, @Query("countryCode") countryCode: String): Call<GetUrlResponse>

    /**
     * Same shape as getResourceUrl below: one key query and a GetUrlResponse reply, with only the
     * path differing.
     */
    @POST("Smartphone/GetInformationPageUrl")
    fun getInformationPageUrl(@Query("key") key: String): Call<GetUrlResponse>

    @POST("Smartphone/GetResourceUrl")
    fun getResourceUrl(@Query("key") key: String): Call<GetUrlResponse>

    /**
     * Sends no token and parses only BaseResponse fields; sendLogWithConfirmationCode below is the
     * other log call without a token.
     */
    @POST("Smartphone/GetCodeSendLog")
    fun getCodeSendLog(@Query("phoneNumber") phoneNumber: String): Call<BaseResponse>

    @POST("Smartphone/VerifyPhone")
    fun verifyPhone(@Query("phoneNumber") phoneNumber: String): Call<BaseResponse>

    /**
     * Requires an Authorization value, even though its reply class is the guest token response.
     */
    @POST("Smartphone/GetGuestToken")
    fun getGuestToken(@Header("Authorization") token: String): Call<GetGuestTokenResponse>

    /**
     * Doubles go out in their toString form, so lat 1.5 and lng 2.25 become lat=1.5&lng=2.25;
     * unlike getLocationLayoutsByGeoLocation, no lastUpdate is sent.
     */
    @POST("Smartphone/GetLocationsByGeoLocation")
    fun getLocationsByGeoLocation(@Header("Authorization") token: String, @Query("lat") lat: Double, @Query("lng") lng: Double): Call<GetLocationsByGeoLocationResponse>

    /**
     * The push token is a required query value; the reply is parsed as SavePushTokenResponse.
     */
    @POST("Smartphone/SavePushToken")
    fun savePushToken(@Header("Authorization") token: String, @Query("pushToken") pushToken: String): Call<SavePushTokenResponse>

    @POST("Smartphone/GetAccounts")
    fun getAccounts(@Header("Authorization") token: String): Call<GetAccountsResponse>

    /**
     * updateAccountProfile below sends a profile back as an AccountProfileDTO body, whose null
     * keys Gson leaves out.
     */
    @POST("Smartphone/GetAccountProfile")
    fun getAccountProfile(@Header("Authorization") token: String): Call<GetAccountProfileResponse>

    @POST("Smartphone/GetStatus")
    fun getStatus(@Header("Authorization") token: String): Call<GetStatusResponse>

    /**
     * The type is a free string query; getParkingLotMessage below returns the same
     * GetAccountMessagesResponse, keyed by a payment token instead.
     */
    @POST("Smartphone/GetAccountMessages")
    fun getAccountMessages(@Header("Authorization") token: String, @Query("type") type: String): Call<GetAccountMessagesResponse>

    @POST("Smartphone/GetUserNotifications")
    fun getUserNotifications(@Header("Authorization") token: String): Call<GetUserNotificationsResponse>

    /**
     * The Long id goes out as decimal text, so 42 becomes id=42; only BaseResponse fields are
     * parsed.
     */
    @POST("Smartphone/MarkNotificationAsRead")
    fun markNotificationAsRead(@Header("Authorization") token: String, @Query("id") id: Long): Call<BaseResponse>

    @POST("Smartphone/GetParkingLotMessage")
    fun getParkingLotMessage(@Header("Authorization") token: String, @Query("paymentToken") paymentToken: String): Call<GetAccountMessagesResponse>

    /**
     * getCarList and getCars post to different paths but parse into the same CarListResponse,
     * which setCarList also returns. A field added there therefore shows up for all three.
     */
    @POST("Smartphone/GetCarList")
    fun getCarList(@Header("Authorization") token: String): Call<CarListResponse>

    @POST("Smartphone/GetCars")
    fun getCars(@Header("Authorization") token: String): Call<CarListResponse>

    /**
     * Sends the whole list as one CarListDTO JSON body.
     */
    @POST("Smartphone/SetCarList")
    fun setCarList(@Header("Authorization") token: String, @Body carListDTO: CarListDTO): Call<CarListResponse>

    @POST("Smartphone/AddCar")
    fun addCar(@Header("Authorization") token: String, @Body dto: CarDTO): Call<AddCarResponse>

    /**
     * The car is named only by the carNumber query, so this request has no body.
     */
    @POST("Smartphone/DeleteCar")
    fun deleteCar(@Header("Authorization") token: String, @Query("carNumber") carNumber: String): Call<BaseResponse>

    @POST("Smartphone/UpdateCar")
    fun updateCar(@Header("Authorization") token: String, @Query("carNumber") carNumber: String, @Body dto: CarDTO): Call<BaseResponse>

    @POST("Smartphone/GetCarConfirmationMessage")
    fun getCarConfirmationMessage(@Header("Authorization") token: String): Call<BaseResponse>

    @POST("Smartphone/GetCreditCardUpdateUrl")
    fun getCreditCardUpdateUrl(@Header("Authorization") token: String): Call<GetUrlResponse>

    /**
     * The data string is a query value; updateCreditCard below takes the same single data query
     * but has its own reply class.
     */
    @POST("Smartphone/GetCreditCardDetails")
    fun getCreditCardDetails(@Header("Authorization") token: String, @Query("data") data: String): Call<GetCreditCardDetailsResponse>

    @POST("Smartphone/GetCurrentPaymentMethod")
    fun getCurrentPaymentMethod(@Header("Authorization") token: String): Call<GetCurrentPaymentMethodResponse>

    /**
     * The Int year goes out as its decimal text in the query.
     */
    @POST("Smartphone/GetPrepaidTransactions")
    fun getPrepaidTransactions(@Header("Authorization") token: String, @Query("year") year: Int): Call<GetPrepaidTransactionResponse>

    @POST("Smartphone/UpdateCreditCard")
    fun updateCreditCard(@Header("Authorization") token: String, @Query("data") data: String): Call<UpdateCreditCardResponse>

    /**
     * The PrePaidBalanceDTO is the JSON body, and the token goes in the header.
     */
    @POST("Smartphone/UpdatePrePaidBalance")
    fun updatePrePaidBalance(@Header("Authorization") token: String, @Body dto: PrePaidBalanceDTO): Call<UpdatePrePaidBalanceResponse>

    @POST("Smartphone/ActivateScratchCard")
    fun activateScratchCard(@Header("Authorization") token: String, @Query("code") code: String): Call<ActivateScratchCardResponse>

    @POST("Smartphone/GetPrePaidPrices")
    fun getPrePaidPrices(@Header("Authorization") token: String): Call<GetPrePaidPricesResponse>

    /**
     * The Int price goes out as decimal text, so 50 becomes price=50; the reply is the shared
     * GetUrlResponse.
     */
    @POST("Smartphone/GetPrepaidUpdateUrl")
    fun getPrepaidUpdateUrl(@Header("Authorization") token: String, @Query("price") price: Int): Call<GetUrlResponse>

    /**
     * The Boolean byBill goes out as "true" or "false", so month 3 with byBill false adds
     * month=3&byBill=false. sendTransactionHistory below takes the same values plus an email.
     */
    @POST("Smartphone/GetTransactionHistory")
    fun getTransactionHistory(@Header("Authorization") token: String, @Query("year") year: Int, @Query("month") month: Int, @Query("byBill") byBill: Boolean): Call<GetTransactionHistoryResponse>

    @POST("Smartphone/SendTransactionHistory")
    fun sendTransactionHistory(@Header("Authorization") token: String, @Query("year") year: Int, @Query("month") month: Int, @Query("email") email: String, @Query("byBill") byBill: Boolean): Call<SendTransactionHistoryResponse>

    @POST("Smartphone/GetInvoices")
    fun getInvoices(@Header("Authorization") token: String, @Query("year") year: Int): Call<GetInvoicesResponse>

    /**
     * lastUpdate is non-null here, so it is always sent; getParkingLotsStatuses takes a nullable
     * one.
     */
    @POST("Smartphone/GetLocations")
    fun getLocations(@Header("Authorization") token: String, @Query("lastUpdate") lastUpdate: String): Call<GetLocationsResponse>

    @POST("Smartphone/GetLocationLayoutsByGeoLocation")
    fun getLocationLayoutsByGeoLocation(@Header("Authorization") token: String, @Query("lat") lat: Double, @Query("lng") lng: Double, @Query("lastUpdate") lastUpdate: String): Call<GetLocationLayoutsByGeoLocationResponse>

    /**
     * startParking and extendParking share StartParkingDTO and StartParkingResponse, so they
     * differ only by path. Every body includes Source 2 from the DTO's fixed field, while a null
     * ZoneID, GeoLocation or ConfirmationCode is left out by Gson.
     */
    @POST("Smartphone/StartParking")
    fun startParking(@Header("Authorization") token: String, @Body startParkingDTO: StartParkingDTO): Call<StartParkingResponse>

    @POST("Smartphone/ExtendParking")
    fun extendParking(@Header("Authorization") token: String, @Body extendParkingDTO: StartParkingDTO): Call<StartParkingResponse>

    /**
     * The StopParkingDTO is the JSON body, and the reply is parsed as StopParkingResponse.
     */
    @POST("Smartphone/StopParking")
    fun stopParking(@Header("Authorization") token: String, @Body stopParkingDTO: StopParkingDTO): Call<StopParkingResponse>

    @POST("Smartphone/GetActiveParkingSessions")
    fun getActiveParkingSessions(@Header("Authorization") token: String): Call<GetActiveParkingSessionsResponse>

    /**
     * This id is a String query, whereas markNotificationAsRead takes a Long id.
     */
    @POST("Smartphone/SendInvoice")
    fun sendInvoice(@Header("Authorization") token: String, @Query("id") id: String, @Query("email") email: String): Call<SendInvoiceResponse>

    /**
     * Both ids are nullable: with cityId 5 and zoneId null, the URL carries cityId=5 alone.
     */
    @POST("Smartphone/GetParkingTariffs")
    fun getParkingTariffs(@Header("Authorization") token: String, @Query("cityId") cityId: Long?, @Query("zoneId") zoneId: Long?): Call<GetParkingTariffsResponse>

    /**
     * The language is a required free string in the query.
     */
    @POST("Smartphone/UpdateLanguage")
    fun updateLanguage(@Header("Authorization") token: String, @Query("language") language: String): Call<ChangeLanguageResponse>

    /**
     * subject, body and email may be null and are then dropped, while log is required. All four,
     * including the whole log text, are URL-encoded into the request URL rather than sent as a
     * body.
     */
    @POST("Smartphone/SendLog")
    fun sendLog(@Header("Authorization") token: String, @Query("subject") subject: String?, @Query("body") body: String?, @Query("email") email: String?, @Query("log") log: String): Call<BaseResponse>

    /**
     * Sends no token; the code and the log go inside the SendLogWithConfirmationCodeDTO body.
     */
    @POST("Smartphone/SendLogWithConfirmationCode")
    fun sendLogWithConfirmationCode(@Body dto: SendLogWithConfirmationCodeDTO): Call<BaseResponse>

    /**
     * The ChangePasswordDTO body is sent together with the Authorization header.
     */
    @POST("Smartphone/ChangePassword")
    fun changePassword(@Header("Authorization") token: String, @Body dto: ChangePasswordDTO): Call<ChangePasswordResponse>

    @POST("Smartphone/GetCloseTranactions")
    fun getCloseTranactions(@Header("Authorization") token: String): Call<GetCloseTransactionsResponse>

    /**
     * Gson leaves null Booleans out, so ActivateServiceDTO(memorix = true) sends only
     * {"Memorix":true}. The tollRoad property goes out as FastLaneServices and provider as
     * ParkingLotsService.
     */
    @POST("Smartphone/ActivateService")
    fun activateService(@Header("Authorization") token: String, @Body activateServiceDTO: ActivateServiceDTO): Call<ActivateServiceResponse>

    @POST("Smartphone/GetServices")
    fun getServices(@Header("Authorization") token: String): Call<GetAccountServicesResponse>

    /**
     * The program is a free string query, and only BaseResponse fields come back.
     */
    @POST("Smartphone/UpdateBillingProgram")
    fun updateBillingProgram(@Header("Authorization") token: String, @Query("program") program: String): Call<BaseResponse>

    /**
     * The coupon code is sent as a query value; the reply is ActivateCouponCodeResponse.
     */
    @POST("Smartphone/ActivateCouponCode")
    fun activateCouponCode(@Header("Authorization") token: String, @Query("couponCode") couponCode: String): Call<ActivateCouponCodeResponse>

    @POST("Smartphone/GetParkingLots")
    fun getParkingLots(@Header("Authorization") token: String): Call<ParkingLotsResponse>

    /**
     * When lastUpdate is null, no lastUpdate key is sent at all; a non-null value goes out
     * URL-encoded.
     */
    @POST("Smartphone/GetParkingLotsStatuses")
    fun getParkingLotsStatuses(@Header("Authorization") token: String, @Query("lastUpdate") lastUpdate: String?): Call<GetParkingLotsStatusesResponse>

    /**
     * The ParkingLotPaymentDTO is the JSON body, and only BaseResponse fields are parsed.
     */
    @POST("Smartphone/ApproveParkingLotPayment")
    fun approveParkingLotPayment(@Header("Authorization") token: String, @Body dto: ParkingLotPaymentDTO): Call<BaseResponse>

    /**
     * An AccountProfileDTO with only firstName set sends just the FirstName key, because Gson
     * leaves null fields out.
     */
    @POST("Smartphone/UpdateAccountProfile")
    fun updateAccountProfile(@Header("Authorization") token: String, @Body profileDTO: AccountProfileDTO): Call<UpdateProfileResponse>

    @POST
    fun performOperation(@Url url: String, @Header("Authorization") token: String): Call<BaseResponse>

    @POST("Smartphone/GetInstitutes")
    fun getInstitutes(@Header("Authorization") token: String): Call<GetInstitutesResponse>

    /**
     * The ParkingInfo object is the JSON body; the reply is GetParkingInfoResponse.
     */
    @POST("Smartphone/GetParkingInfo")
    fun getParkingInfo(@Header("Authorization") token: String, @Body parkingInfo: ParkingInfo): Call<GetParkingInfoResponse>

    /**
     * Two overloads post to the same path. This one adds the Authorization header, the next sends
     * the key alone, and both parse only BaseResponse fields.
     */
    @POST("Smartphone/GetLocalizedText")
    fun getLocalizedText(@Header("Authorization") token: String, @Query("key") key: String): Call<BaseResponse>

    @POST("Smartphone/GetLocalizedText")
    fun getLocalizedText(@Query("key") key: String): Call<BaseResponse>

    /**
     * This call and the next two are keyed by the same transactionId query; each has its own reply
     * class, and this one returns only BaseResponse fields.
     */
    @POST("Smartphone/GetParkingLotPaymentMessage")
    fun getParkingLotPaymentMessage(@Header("Authorization") token: String, @Query("transactionId") transactionId: String): Call<BaseResponse>

    @POST("Smartphone/GetParkingLotPaymentData")
    fun getParkingLotPaymentData(@Header("Authorization") token: String, @Query("transactionId") transactionId: String): Call<GetParkingLotPaymentDataResponse>

    @POST("Smartphone/GetParkingLotPaymentConfirmationData")
    fun getParkingLotPaymentConfirmationData(@Header("Authorization") token: String, @Query("transactionId") transactionId: String): Call<GetParkingLotPaymentConfirmationDataResponse>

    /**
     * The payment is named inside a CancelParkingLotPaymentDTO body, unlike the transactionId
     * query of the three calls above.
     */
    @POST("Smartphone/CancelParkingLotPayment")
    fun cancelParkingLotPayment(@Header("Authorization") token: String, @Body dto: CancelParkingLotPaymentDTO): Call<BaseResponse>

    /**
     * The body is the WriteHistory pair, serialized as {"Key":…,"Value":…}.
     */
    @POST("Smartphone/WriteHistory")
    fun writeHistory(@Header("Authorization") token: String, @Body history: WriteHistory): Call<BaseResponse>

    @POST("Smartphone/GetCompanyMembers")
    fun getCompanyMembers(@Header("Authorization") token: String): Call<GetCompanyMembersResponse>

    /**
     * updateCompanyMember and addCompanyMember both send a CompanyMember body and differ only by
     * path.
     */
    @POST("Smartphone/UpdateCompanyMember")
    fun updateCompanyMember(@Header("Authorization") token: String, @Body member: CompanyMember): Call<BaseResponse>

    @POST("Smartphone/AddCompanyMember")
    fun addCompanyMember(@Header("Authorization") token: String, @Body member: CompanyMember): Call<BaseResponse>

    /**
     * The member is named only by the Long memberId query, so 9 becomes memberId=9 and no body is
     * sent.
     */
    @POST("Smartphone/DeleteCompanyMember")
    fun deleteCompanyMember(@Header("Authorization") token: String, @Query("memberId") memberId: Long): Call<BaseResponse>

    /**
     * The SupportForm is the JSON body, and only BaseResponse fields are parsed.
     */
    @POST("Smartphone/SendSupportForm")
    fun sendSupportForm(@Header("Authorization") token: String, @Body form: SupportForm): Call<BaseResponse>

    /**
     * The Int promotionID goes out as decimal text, so 7 becomes promotionID=7; the reply is
     * GetPromotionMessageResponse.
     */
    @POST("Smartphone/GetPromotionMessage")
    fun getPromotionMessage(@Header("Authorization") token: String, @Query("promotionID") promotionID: Int): Call<GetPromotionMessageResponse>
}
