package air.com.cellogroup.common.data

/**
 * A manager whose pending requests can be dropped by their request ids.
 */
interface DisposableManager {
    fun dispose(vararg id: String)
}
