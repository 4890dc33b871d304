/*
 * Side menu entry that can hold nested entries; subItems defaults to null when there are none.
 */
package com.quanerex.app.screen.main.sidemenu

class SideMenuGroup(
        title: String,
        iconResource: Int,
        itemId: Long,
        val subItems: ArrayList<SideMenuObject>? = null
): SideMenuObject(title, iconResource, itemId)
