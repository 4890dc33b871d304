package air.com.cellogroup.common.util

object UrlUtils {

    fun toHttpLink(url: String) : String {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            return "http://$url"

        return url
    }

}
