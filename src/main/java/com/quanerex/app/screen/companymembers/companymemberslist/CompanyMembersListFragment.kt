/*
 * Shows the company's members in a list and acts as the view the presenter drives. Row taps in the
 * adapter and the activity's toolbar buttons go to the presenter, which answers through the show,
 * success and loading methods. Edit and create screens are handed to the host activity through the
 * listener interface. Search mode has no flag of its own and is marked only by whether the
 * activity's search field is visible. Entering search attaches a text watcher that filters the
 * adapter, and exiting clears the text, detaches the watcher and restores the toolbar.
 */
package com.quanerex.app.screen.companymembers.companymemberslist

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.dto.CompanyMember
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.snackbar.CPSnackBar
import com.quanerex.app.common.snackbar.SnackBarHelper
import com.quanerex.app.common.widget.AnimatedLinearLayoutManager
import com.quanerex.app.helper.TextWatcherAdapter
import javax.inject.Inject

class CompanyMembersListFragment : BaseFragment(), CompanyMembersContract.View {

    companion object {
        fun newInstance() = CompanyMembersListFragment()
    }

    /**
     * Must be injected before onViewCreated, which is the first place it is called; a lateinit
     * property throws if it is read while unset.
     */
    @Inject
    lateinit var presenter: CompanyMembersContract.Presenter

    /**
     * Implemented by the host activity to open the edit and add screens, which this fragment does
     * not show itself.
     */
    interface CompanyMembersListFragmentListener {
        fun showEditMemberUI(memberToEdit: CompanyMember)

        fun showAddNewMemberUI()
    }

    /**
     * Created with the fragment, so the same adapter is attached again if the view is recreated.
     */
    private val adapter = CompanyMembersListRecyclerAdapter()
    /**
     * Null while detached or when the host does not implement the interface; edit and create
     * requests are then dropped.
     */
    private var listener: CompanyMembersListFragmentListener? = null

    private val adapterListener =
        object : CompanyMembersListRecyclerAdapter.CompanyMembersListRecyclerAdapterListener {
            override fun editMemberSelected(member: CompanyMember) {
                // Leaves search mode first so the edit screen opens with the search field cleared
                // and the toolbar restored.
                exitSearchMode()
                presenter.editMemberRequested(member)
            }

            override fun deleteMemberSelected(member: CompanyMember) {
                presenter.deleteMemberRequested(member)
            }
        }

    /**
     * Attached only while in search mode; every text change runs the adapter filter again with the
     * whole text of the field.
     */
    private val searchTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            super.afterTextChanged(text)
            handleSearch(text.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_company_members_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initActionBar()
        // The recycler and toolbar are set up before the presenter gets the view, so any member
        // list it pushes reaches an attached adapter.
        presenter.viewCreated(view = this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener is accepted without error.
        if (context is CompanyMembersListFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        // The presenter lets go of the view before the fragment's view is torn down.
        presenter.viewDestroyed()
        super.onDestroyView()
    }

    override fun handleBackPress(): Boolean {
        // A back press is consumed to close search while the search field is showing; otherwise it
        // is left to the caller.
        if (isInSearchMode()) {
            exitSearchMode()
            return true
        }
        return false
    }

    /**
     * Resets the activity's shared toolbar to the list state: search field and close button
     * hidden, new-member and search buttons shown, and the title set. Each lookup is null-safe, so
     * a view that is missing is skipped.
     */
    fun initActionBar() {
        activity?.findViewById<AppCompatEditText>(air.com.quanerex.au.R.id.searchEditText)
            ?.setVisibility(View.GONE)
        activity?.findViewById<AppCompatImageButton>(R.id.newMemberButton)
            ?.setVisibility(View.VISIBLE)
        activity?.findViewById<AppCompatImageButton>(R.id.searchButton)
            ?.setVisibility(View.VISIBLE)
        activity?.findViewById<AppCompatImageView>(R.id.closeSearchButton)?.setVisibility(View.GONE)

        activity?.findViewById<AppCompatImageButton>(R.id.newMemberButton)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    exitSearchMode()
                    presenter.createNewMemberRequested()
                }
            })

        activity?.findViewById<AppCompatImageButton>(R.id.searchButton)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    enterSearchMode()
                }
            })

        activity?.findViewById<AppCompatTextView>(R.id.toolBarTitle)
            ?.setText(R.string.company_members_list_title)
    }

    private fun initRecycler() {
        // Without a context nothing is set up and the recycler gets no adapter.
        context?.let { context ->
            val layoutManager = AnimatedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                layoutManager
            // The listener is set before the adapter is attached, so row taps are routed from the
            // first bind.
            adapter.setListener(adapterListener)

            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }

    /**
     * Restores the list toolbar, then passes the edited member to the presenter as a confirmed
     * update.
     */
    fun setMemberToUpdate(member: CompanyMember) {
        initActionBar()
        presenter.updateMemberConfirmed(member)
    }

    override fun showCompanyMembers(list: List<CompanyMember>) {
        // The adapter gets a copy of the list, and then every row is redrawn.
        adapter.setMembers(members = ArrayList(list))
        adapter.notifyDataSetChanged()
    }

    override fun showDeleteMemberConfirmation(member: CompanyMember) {
        context?.let {
            CPDialog.Builder(it)
                .title(getString(R.string.common_info_title))
                .message(
                    getString(
                        R.string.company_members_list_delete_message,
                        member.firstName + " " + member.lastName
                    )
                )
                .okButton(getString(R.string.company_members_list_delete))
                .cancelButton(getString(R.string.common_cancel))
                .listener(object : CPDialog.Listener {
                    // Any other value, such as the cancel button, leaves the member in place.
                    override fun onClick(which: Int, dialog: CPDialog) {
                        // 1 is the OK (delete) button
                        if (which == 1) {
                            presenter.deleteMemberConfirmed(member)
                        }
                    }
                })
                .show()
        }
    }

    override fun showEditMemberUI(member: CompanyMember) {
        listener?.showEditMemberUI(member)
    }

    override fun showCreateMemberUI() {
        listener?.showAddNewMemberUI()
    }

    override fun memberUpdatedSuccessfully(member: CompanyMember) {
        activity?.let {
            // updateMember returns the member's row position, and only that row is redrawn.
            val itemPosition = adapter.updateMember(member)
            adapter.notifyItemChanged(itemPosition)
            SnackBarHelper.show(
                it,
                CPSnackBar.Type.SUCCESS,
                getString(R.string.company_member_successfully_updated),
                CPSnackBar.Duration.LONG
            )
        }
    }

    override fun newMemberAdded(member: CompanyMember) {
        activity?.let {
            // Scrolls to the top before inserting at position 0, so the new row is in view.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
            adapter.addNewMember(member)
            adapter.notifyItemInserted(0)
            SnackBarHelper.show(
                it,
                CPSnackBar.Type.SUCCESS,
                getString(R.string.company_member_successfully_updated),
                CPSnackBar.Duration.LONG
            )
        }
    }

    override fun memberDeletedSuccessfully(member: CompanyMember) {
        // removeMember returns the position the member held, which is used to animate the removal.
        val itemPosition = adapter.removeMember(member)
        adapter.notifyItemRemoved(itemPosition)
    }

    override fun showUserCannotDeleteSelfMessage() {
        context?.let {
            // Shown with only an OK button and no listener, so closing it triggers nothing.
            CPDialog.Builder(it)
                .title(getString(R.string.common_info_title))
                .message(getString(R.string.company_member_cannot_delete_self_message))
                .okButton(getString(R.string.common_ok))
                .show()
        }
    }

    override fun showLoading() {
        // Needs a live view, because requireView throws if it is called before onViewCreated or
        // after onDestroyView.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    /**
     * Attaches the search watcher, shows the field and close button, hides the search button and
     * title, and then opens the keyboard. With no search field, nothing changes. Because the
     * search button is hidden, this cannot run again until search is exited.
     */
    private fun enterSearchMode() {
        val searchEditText =
            activity?.findViewById<AppCompatEditText>(air.com.quanerex.au.R.id.searchEditText)
        searchEditText?.let {
            it.addTextChangedListener(searchTextWatcher)
            it.setVisibility(View.VISIBLE)
            activity?.findViewById<AppCompatImageView>(R.id.closeSearchButton)?.let {
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        exitSearchMode()
                    }
                })
                it.setVisibility(View.VISIBLE)
            }

            activity?.findViewById<AppCompatImageButton>(R.id.searchButton)
                ?.setVisibility(View.GONE)

            activity?.findViewById<AppCompatTextView>(R.id.toolBarTitle)
                ?.setVisibility(View.GONE)

            KeyboardHelper.showKeyboard(it)
        }
    }

    private fun exitSearchMode() {
        val searchEditText =
            activity?.findViewById<AppCompatEditText>(air.com.quanerex.au.R.id.searchEditText)
        searchEditText?.let {
            // Clearing the text while the watcher is still attached makes it run the filter with
            // an empty phrase before the watcher is removed.
            it.setText("")
            it.setVisibility(View.GONE)

            activity?.findViewById<AppCompatImageView>(R.id.closeSearchButton)?.let {
                it.setVisibility(View.GONE)
            }

            it.removeTextChangedListener(searchTextWatcher)

            activity?.findViewById<AppCompatImageButton>(R.id.searchButton)
                ?.setVisibility(View.VISIBLE)

            activity?.findViewById<AppCompatTextView>(R.id.toolBarTitle)
                ?.setVisibility(View.VISIBLE)

            KeyboardHelper.hideKeyboard(it)
        }
    }

    /**
     * Filter.filter works asynchronously, so the list updates after this call returns.
     */
    private fun handleSearch(searchPhrase: String) {
        adapter.filter.filter(searchPhrase)
    }

    /**
     * True only while the activity's search field exists and is visible.
     */
    private fun isInSearchMode(): Boolean {
        val searchEditText =
            activity?.findViewById<AppCompatEditText>(air.com.quanerex.au.R.id.searchEditText)
        searchEditText?.let {
            if (it.getVisibility() == View.VISIBLE) {
                return true
            }
        }
        return false
    }
}
