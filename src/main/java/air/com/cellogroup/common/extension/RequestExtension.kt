package air.com.cellogroup.common.extension

import okhttp3.Request
import okio.Buffer

import java.io.IOException

/**
 * The request body as UTF-8 text, read from a copy so the request can still be sent; "" when
 * there is no body or it can't be read.
 */
fun Request.bodyAsString(): String {
    return try {
        val buffer = Buffer()
        newBuilder().build().body?.writeTo(buffer) ?: return ""
        buffer.readUtf8()
    } catch (e: IOException) {
        ""
    }
}
