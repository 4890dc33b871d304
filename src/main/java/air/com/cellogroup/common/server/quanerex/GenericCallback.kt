package air.com.cellogroup.common.server.quanerex

/**
 * A callback for replies handed back as the raw body string.
 */
interface GenericCallback : GeneralApiCallback<String>
