/*
 * Shows company members in a RecyclerView, each row with name, phone, an optional employee number
 * and up to three vehicles, plus edit and delete buttons that pass the row's member to a listener.
 * The adapter keeps the full list in membersList and the displayed rows in filteredList. After
 * setMembers, addNewMember or a blank filter, both names point at one list, while a non-empty
 * filter gives filteredList its own copy. The mutators and the filter's snapshot lock on the
 * adapter instance, and the mutators do not notify RecyclerView themselves, so callers must do it
 * after each change. Search runs through getFilter, whose results replace filteredList and refresh
 * every row.
 */
package com.quanerex.app.screen.companymembers.companymemberslist

import air.com.cellogroup.common.server.dto.CompanyMember
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.common.extension.asCarNumber
import com.quanerex.app.common.extension.asPhoneNumber
import com.quanerex.app.common.widget.CPActionButton
import java.util.Locale

class CompanyMembersListRecyclerAdapter :
    RecyclerView.Adapter<CompanyMembersListRecyclerAdapter.ViewHolder>(),
    Filterable {

    /**
     * Set through setListener; until then, button taps do nothing.
     */
    private var listener: CompanyMembersListRecyclerAdapterListener? = null
    /**
     * Full member list that filtering searches, and the list that add, update and remove change.
     */
    private var membersList: ArrayList<CompanyMember> = arrayListOf()
    /**
     * Rows actually displayed; getItemCount, onBindViewHolder and the click handlers all index
     * this list.
     */
    private var filteredList: ArrayList<CompanyMember> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.company_members_list_recycler_item, parent, false)
        val viewHolder = ViewHolder(itemView)

        // Each holder gets its listeners once, and they look up the member at tap time via
        // adapterPosition. When the holder has no position (-1), getOrNull yields null and the tap
        // is ignored.
        itemView.findViewById<CPActionButton>(R.id.editButton).setOnClickListener {
            listener?.editMemberSelected(filteredList.getOrNull(viewHolder.adapterPosition) ?: return@setOnClickListener)
        }

        itemView.findViewById<CPActionButton>(R.id.deleteButton).setOnClickListener {
            listener?.deleteMemberSelected(filteredList.getOrNull(viewHolder.adapterPosition) ?: return@setOnClickListener)
        }

        return viewHolder
    }

    override fun getItemCount() = filteredList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindMember(filteredList[position])
    }

    @Synchronized
    fun setMembers(members: ArrayList<CompanyMember>) {
        // filteredList becomes the same object as the caller's list, so later changes through
        // membersList show in the rows too, until a non-empty filter replaces it.
        membersList = members
        filteredList = membersList
    }

    fun setListener(listener: CompanyMembersListRecyclerAdapterListener) {
        this.listener = listener
    }

    @Synchronized
    fun addNewMember(member: CompanyMember) {
        // New members go to the top, and reassigning filteredList drops any active filter so the
        // new row shows at position 0.
        membersList.add(0, member)
        filteredList = membersList
    }

    @Synchronized
    fun updateMember(member: CompanyMember): Int {
        // The loop keeps the index of the last member with a matching id; for example, ids [5, 7,
        // 9] and a member with id 7 give index 1.
        var index = 0
        membersList.map {
            if (it.id == member.id) {
                index = membersList.indexOf(it)
            }
        }

        // The replacement keeps the member's position, and the returned index is a position in
        // membersList.
        membersList.removeAt(index)
        membersList.add(index, member)
        return index
    }

    @Synchronized
    fun removeMember(member: CompanyMember): Int {
        // The index is taken before removal and is -1 when the member is not shown; matching
        // follows CompanyMember's equals. Removing from both lists covers the case where they are
        // separate, and when they are the same list the second remove finds nothing.
        val index = filteredList.indexOf(member)
        filteredList.remove(member)
        membersList.remove(member)
        return index
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val values = ArrayList<CompanyMember>()
                // Matching is a case-insensitive substring search using the default locale, so an
                // empty constraint matches every member.
                val charString = constraint.toString().lowercase(Locale.getDefault())

                // membersList is copied under the same lock as the mutators, because
                // performFiltering runs on a worker thread while the UI thread may change the
                // list.
                val snapshot = synchronized(this@CompanyMembersListRecyclerAdapter) { ArrayList(membersList) }
                snapshot.map { member ->
                    var vehiclesText = ""
                    (member.vehicles ?: arrayOf()).map {
                        // Each vehicle is added after a comma, e.g. ["AB1", "CD2"] becomes
                        // ",AB1,CD2", so a search can also match across the comma between two
                        // vehicles.
                        vehiclesText += ","
                        vehiclesText += it
                    }

                    // Matches on phone, first name, last name, employee number or any vehicle
                    if (member.phoneNumber.lowercase(Locale.getDefault()).contains(charString) ||
                        member.firstName.lowercase(Locale.getDefault()).contains(charString) ||
                        member.lastName.lowercase(Locale.getDefault()).contains(charString) ||
                        (member.employeeNumber ?: "").lowercase(Locale.getDefault()).contains(charString) ||
                        vehiclesText.lowercase(Locale.getDefault()).contains(charString)
                    ) {
                        values.add(member)
                    }
                }

                filterResults.values = values

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A null constraint leaves the rows unchanged; an empty one restores the full list
                // without using the computed results.
                if (constraint != null) {
                    if ((constraint.isNotEmpty())) {
                        // The results are copied into a fresh list of CompanyMember, so later
                        // edits to membersList do not alter the filtered rows.
                        val rawList = results?.values as ArrayList<*>
                        val members = rawList.filterIsInstance<CompanyMember>()
                        filteredList = arrayListOf<CompanyMember>().also { newList ->
                            newList.addAll(members)
                        }
                    } else {
                        filteredList = membersList
                    }

                    // The whole list is refreshed because the filtered set can differ at any
                    // position.
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        fun bindMember(member: CompanyMember) {
            // Every view's text or visibility is set on each bind, because holders are recycled
            // and would otherwise keep the previous member's state.
            itemView.findViewById<AppCompatTextView>(R.id.fullNameValue).text = "${member.firstName} ${member.lastName}"
            itemView.findViewById<AppCompatTextView>(R.id.phoneValue).text = member.phoneNumber.asPhoneNumber()
            if ((member.employeeNumber ?: "").isBlank().not()) {
                itemView.findViewById<AppCompatTextView>(R.id.employeeNumberTitle).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.employeeNumberValue).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.employeeNumberValue).text = member.employeeNumber
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.employeeNumberTitle).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.employeeNumberValue).visibility = View.GONE
            }

            // Shows as many of the first three vehicles as exist and hides the other slots; for
            // example, two vehicles show slots 1 and 2 and hide slot 3. Any further vehicles are
            // not displayed but still match the filter.
            member.vehicles?.let { vehicles ->
                if (vehicles.isNotEmpty()) {

                    itemView.findViewById<AppCompatTextView>(R.id.vehicle1).text = vehicles.first().asCarNumber()
                    itemView.findViewById<AppCompatTextView>(R.id.vehicle1).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatTextView>(R.id.vehicle1Title).visibility = View.VISIBLE

                    if (vehicles.size > 1) {
                        itemView.findViewById<AppCompatTextView>(R.id.vehicle2).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.vehicle2Title).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.vehicle2).text = vehicles[1].asCarNumber()

                        if (vehicles.size > 2) {
                            itemView.findViewById<AppCompatTextView>(R.id.vehicle3).visibility = View.VISIBLE
                            itemView.findViewById<AppCompatTextView>(R.id.vehicle3Title).visibility = View.VISIBLE
                            itemView.findViewById<AppCompatTextView>(R.id.vehicle3).text = vehicles[2].asCarNumber()
                        } else {
                            itemView.findViewById<AppCompatTextView>(R.id.vehicle3).visibility = View.GONE
                            itemView.findViewById<AppCompatTextView>(R.id.vehicle3Title).visibility = View.GONE
                        }
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.vehicle2).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(R.id.vehicle2Title).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(R.id.vehicle3).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(R.id.vehicle3Title).visibility = View.GONE
                    }
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.vehicle1).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.vehicle1Title).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.vehicle2).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.vehicle2Title).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.vehicle3).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.vehicle3Title).visibility = View.GONE
                }
            } ?: run {
                itemView.findViewById<AppCompatTextView>(R.id.vehicle1).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.vehicle1Title).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.vehicle2).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.vehicle2Title).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.vehicle3).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.vehicle3Title).visibility = View.GONE
            }
        }
    }

    /**
     * Receives the member behind a tapped edit or delete button.
     */
    interface CompanyMembersListRecyclerAdapterListener {

        fun editMemberSelected(member: CompanyMember)

        fun deleteMemberSelected(member: CompanyMember)
    }
}
