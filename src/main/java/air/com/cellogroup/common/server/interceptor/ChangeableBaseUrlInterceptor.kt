package air.com.cellogroup.common.server.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the scheme, host and port of baseUrl, which may change at any time; the
 * path stays as built. With baseUrl null, requests go out unchanged.
 */
class ChangeableBaseUrlInterceptor(@Volatile var baseUrl: HttpUrl? = null) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = baseUrl ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
