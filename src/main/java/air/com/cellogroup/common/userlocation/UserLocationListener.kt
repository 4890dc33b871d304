package air.com.cellogroup.common.userlocation

import android.location.Location

import com.google.android.gms.common.api.ResolvableApiException

interface UserLocationListener {
    fun onLocationChanged(location: Location)

    /**
     * Location is turned off; resolving opens the location settings.
     */
    fun needResolution(resolvable: ResolvableApiException)
}
