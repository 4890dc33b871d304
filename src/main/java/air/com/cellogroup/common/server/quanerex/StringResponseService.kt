package air.com.cellogroup.common.server.quanerex

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Calls whose body is handed back as the raw string (scalars converter); same conventions as
 * [QuanerexSmartphoneService].
 */
interface StringResponseService {

    @POST
    fun performGenericOperation(@Url url: String, @Header("Authorization") token: String): Call<String>
}
