package air.com.cellogroup.common.userlocation

interface LocationStateWatcher {

    /**
     * A listener starts the watching, null stops it.
     */
    fun setListener(listener: LocationStateWatcherListener?)

    interface LocationStateWatcherListener {
        fun locationStatusChanged(isLocationOn: Boolean)
    }
}
