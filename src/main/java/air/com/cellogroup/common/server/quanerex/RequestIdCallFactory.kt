package air.com.cellogroup.common.server.quanerex

import java.util.UUID
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Tags every request with a new id string, under which LoggingInterceptor keeps the raw reply in
 * ResponseIdHolder and RequestManager tracks the call.
 */
class RequestIdCallFactory(private val client: OkHttpClient) : Call.Factory {

    override fun newCall(request: Request): Call {
        return client.newCall(request.newBuilder().tag(UUID.randomUUID().toString()).build())
    }
}
