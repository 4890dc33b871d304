/*
 * Passes each request down the chain, reads the whole response body into a string and, when
 * shouldLog is set, writes the request (with its body for POST and PUT) and the response to CLog.
 * If the request carries a String tag, the body text is then stored under that tag in
 * ResponseIdHolder. The caller gets a rebuilt response whose body is made from the same string and
 * content type, because the original body can be read only once.
 */
package air.com.cellogroup.common.server.interceptor

import air.com.cellogroup.common.extension.bodyAsString
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.quanerex.ResponseIdHolder
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class LoggingInterceptor(private val shouldLog: Boolean) : Interceptor {

    companion object {
        private const val TAG = "LoggingInterceptor"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // A response with no body makes this throw a NullPointerException out of the interceptor.
        val responseBody = response.body!!
        val string = responseBody.string()

        // A tag that is not a String, or no tag at all, gives null, and the save below is skipped.
        val id = request.tag() as? String

        if (shouldLog) {
            val t1 = System.nanoTime()
            var requestLog = String.format("URL:\n\n%s %n%s", request.url, request.headers)

            if (request.method.lowercase(Locale.getDefault()) == "post" || request.method.lowercase(Locale.getDefault()) == "put") {
                requestLog = "\n$requestLog\n\nBODY:\n\n${request.bodyAsString()}\n"
            }

            CLog.i(
                TAG,
                "Request",
                "\n\n================= REQUEST START =================\n$requestLog\n================= REQUEST END =================\n "
            )

            val t2 = System.nanoTime()

            val responseLog = String.format(
                Locale.ENGLISH,
                "URL:\n\n%s in %.1fms%n%s",
                request.url,
                (t2 - t1) / 1e6,
                "\nHEADERS:\n\n${response.headers}"
            )

            CLog.i(
                TAG,
                "Response",
                "\n\n================= RESPONSE START =================\n\n$responseLog\nBODY:\n\n$string\n\n================= RESPONSE END =================\n\n "
            )
        }

        id?.let {
            saveResponseAndId(it, string)
        }

        // The body was consumed above, so the response is rebuilt with a fresh copy of it
        return response.newBuilder()
            .body(ResponseBody.create(responseBody.contentType(), string))
            .build()
    }

    private fun saveResponseAndId(id: String, response: String) {
        ResponseIdHolder.addResponse(id, response)
    }
}
