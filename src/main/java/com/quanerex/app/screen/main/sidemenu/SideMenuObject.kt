/*
 * Base side menu entry holding a display title, an icon resource id and a numeric id.
 */
package com.quanerex.app.screen.main.sidemenu

open class SideMenuObject(val title: String, val iconResource: Int, val itemId: Long)
