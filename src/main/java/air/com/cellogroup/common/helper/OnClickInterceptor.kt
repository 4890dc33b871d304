/*
 * Declares a click-intercept flag and a hook for forwarding touch events.
 */
package air.com.cellogroup.common.helper

import android.view.MotionEvent

interface OnClickInterceptor {

    var shouldInterceptOnClick: Boolean
    fun dispatchMotionEvent(event: MotionEvent)
}
