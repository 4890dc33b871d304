package androidx.viewpager.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Declared in the ViewPager package because the three-argument smoothScrollTo it overrides is
 * package-private.
 */
class SlowScrollViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun smoothScrollTo(x: Int, y: Int, velocity: Int) {
        // ignore the fling velocity so the page change always animates slowly
        super.smoothScrollTo(x, y, 1)
    }
}
