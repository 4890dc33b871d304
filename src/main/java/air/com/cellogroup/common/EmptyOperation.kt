package air.com.cellogroup.common

/**
 * An operation whose success carries no value.
 */
interface EmptyOperation : AsyncOperationListener<Unit>
