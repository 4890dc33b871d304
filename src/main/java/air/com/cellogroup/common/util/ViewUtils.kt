/*
 * Small View helpers: bulk visibility and enabled setters, and a hit test that compares a point
 * with a child's bounds measured from the root view.
 */
package air.com.cellogroup.common.util

import android.view.View

object ViewUtils {

    fun setVisibility(views: Array<View>, visibility: Int) {
        for(view in views)
            view.visibility = visibility
    }

    fun setEnabled(enabled: Boolean, vararg views: View) {
        for(view in views)
            view.isEnabled = enabled
    }

    /**
     * The bounds are inclusive on all sides, so a point exactly on the right or bottom edge counts
     * as inside.
     */
    fun isPointInsideChildRelatively(x: Int, y: Int, child: View): Boolean {
        val left = getRelativeX(child).toInt()
        val top = getRelativeY(child).toInt()
        val right = left + child.width
        val bottom = top + child.height

        return x in left..right && y in top..bottom
    }

    /**
     * Adds each ancestor's x until the parent is the root view or not a View. The root's own
     * offset is never added.
     */
    private fun getRelativeX(myView: View): Float {
        return if (myView.parent === myView.rootView)
            myView.x
        else if (myView.parent is View)
            myView.x + getRelativeX(myView.parent as View)
        else
            myView.x
    }

    private fun getRelativeY(myView: View): Float {
        return if (myView.parent === myView.rootView)
            myView.y
        else if (myView.parent is View)
            myView.y + getRelativeY(myView.parent as View)
        else
            myView.y
    }

}
