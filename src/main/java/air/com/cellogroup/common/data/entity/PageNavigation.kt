/*
 * Holds a start URL and an optional end URL, which defaults to null.
 */
package air.com.cellogroup.common.data.entity

data class PageNavigation(val startURL: String, val endUrl: String? = null) {

}
