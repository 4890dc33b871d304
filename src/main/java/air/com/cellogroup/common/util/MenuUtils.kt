package air.com.cellogroup.common.util

import android.view.Menu

object MenuUtils {

    /**
     * Tints the icon of every item, sub-menu items included.
     */
    fun tintAllIcons(menu: Menu, color: Int) {
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            item.icon?.let { item.icon = TintUtils.tintDrawable(it, color) }
            item.subMenu?.let { tintAllIcons(it, color) }
        }
    }
}
