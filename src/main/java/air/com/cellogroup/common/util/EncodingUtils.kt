package air.com.cellogroup.common.util

object EncodingUtils {

    /**
     * Keeps only printable ASCII (space to '~'), the characters OkHttp accepts in a header value.
     */
    fun removeHighAsciiCharacters(value: String): String {
        return value.filter { it in ' '..'~' }
    }
}
