/*
 * Feeds a two-level side menu into an expandable RecyclerView: each SideMenuGroup in dataSource
 * becomes a group row, and its subItems become child rows. The library calls the count, id, create
 * and bind methods, and the view holders keep the item they last bound so that clicks can pass it
 * to the shared listener. A group with null subItems is a leaf: it cannot expand, hides its arrow
 * and reports its own click. A group with subItems expands instead, and only its children report
 * clicks.
 */
package com.quanerex.app.screen.main.sidemenu

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.databinding.SideMenuGroupItemBinding
import com.quanerex.app.databinding.SideMenuSubItemBinding
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

class SideMenuAdapter(private val dataSource: ArrayList<SideMenuGroup>,
                      val listener: SideMenuAdapterListener)
    : AbstractExpandableItemAdapter<SideMenuAdapter.MenuGroupViewHolder, SideMenuAdapter.MenuSubItemViewHolder>() {

    /**
     * Stable ids let RecyclerView match rows across updates, so getGroupId and getChildId must
     * return a distinct, unchanging value for each item.
     */
    init {
        setHasStableIds(true)
    }

    override fun getChildCount(groupPosition: Int): Int {
        // A null subItems list counts as zero children, the same as an empty list.
        return dataSource[groupPosition].subItems?.size ?: 0
    }

    override fun getGroupCount(): Int {
        return dataSource.size
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): MenuGroupViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = SideMenuGroupItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return MenuGroupViewHolder(binding)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return dataSource[groupPosition].itemId
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): MenuSubItemViewHolder {
        val binding = SideMenuSubItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return MenuSubItemViewHolder(binding)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Falls back to -1 when the group has no sub-item list.
        return dataSource[groupPosition].subItems?.get(childPosition)?.itemId ?: -1
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: MenuGroupViewHolder,
                                                 groupPosition: Int,
                                                 x: Int,
                                                 y: Int,
                                                 expand: Boolean): Boolean {
        // Only groups with a non-null list can expand; a non-null but empty list still expands, to
        // no rows, and still shows the arrow.
        return dataSource[groupPosition].subItems != null
    }

    override fun onBindGroupViewHolder(holder: MenuGroupViewHolder, groupPosition: Int, viewType: Int) {
        holder.bindGroupItem(dataSource[groupPosition])
    }

    override fun onBindChildViewHolder(holder: MenuSubItemViewHolder,
                                       groupPosition: Int,
                                       childPosition: Int,
                                       viewType: Int) {
        // When no sub-item is found, binding is skipped and the holder keeps the item it showed
        // before.
        holder.bindSubItem(dataSource[groupPosition].subItems?.get(childPosition) ?: return)
    }

    /**
     * Inner, so the click handler can reach the adapter's listener.
     */
    inner class MenuGroupViewHolder(val binding: SideMenuGroupItemBinding) : AbstractExpandableItemViewHolder(binding.root), View.OnClickListener {

        /**
         * Kept from the last bind so that onClick reports the item now shown, because holders are
         * reused across positions.
         */
        private var groupItem: SideMenuGroup? = null

        init {
            binding.root.setOnClickListener(this)
        }

        fun bindGroupItem(groupItem: SideMenuGroup) {

            this.groupItem = groupItem

            binding.iconImage.setImageResource(groupItem.iconResource)
            binding.titleText.setText(groupItem.title)

            if (groupItem.subItems == null) {
                binding.arrowText.visibility = View.INVISIBLE
            } else {
                binding.arrowText.visibility = View.VISIBLE
                // Runs on every bind, so a reused row turns from its current rotation to match the
                // new group's expand state.
                animateArrow(expandState.isExpanded)
            }
        }

        private fun animateArrow(expanded: Boolean) {
            // Expanded gives 90 degrees and collapsed gives 0; with one value, ofFloat animates
            // from the view's current rotation to that target.
            val angle = if (expanded) 270F - 180F else 270F - 270F
            val rotateAnimation = ObjectAnimator.ofFloat(binding.arrowText, View.ROTATION, angle)
            rotateAnimation.startDelay = 200
            rotateAnimation.duration = 300
            rotateAnimation.start()
        }

        override fun onClick(v: View?) {
            groupItem?.let {
                // Groups with sub-items are left to expand and collapse handling, and only leaf
                // groups notify the listener.
                if (it.subItems == null) {
                    listener.onMenuItemClick(it)
                }
            }
        }
    }


    inner class MenuSubItemViewHolder(val binding: SideMenuSubItemBinding) : AbstractExpandableItemViewHolder(binding.root), View.OnClickListener  {

        /**
         * Null until the first bind, so a click before that does nothing.
         */
        private var subItem: SideMenuObject? = null

        init {
            binding.root.setOnClickListener(this)
        }

        fun bindSubItem(subItem: SideMenuObject) {
            this.subItem = subItem

            binding.subItemIconImage.setImageResource(subItem.iconResource)
            binding.subItemTitle.setText(subItem.title)
        }

        override fun onClick(v: View?) {
            subItem?.let {
                listener.onMenuItemClick(it)
            }
        }
    }

    /**
     * Receives both leaf groups and sub-items, since a SideMenuGroup is passed where a
     * SideMenuObject is expected.
     */
    interface SideMenuAdapterListener {
        fun onMenuItemClick(menuItem: SideMenuObject)
    }
}
