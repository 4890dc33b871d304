/*
 * Presenter for a company members list screen that turns view events into AccountManager calls and
 * hands the results back to the view. Creating the view triggers a fetch of the member list.
 * Delete, edit and create requests first open confirmation or editing UI. The confirmed actions
 * then run asynchronously. Every async call shows loading first, and both its success and error
 * callbacks hide loading before reporting. All view calls use a null-safe call, so no view method
 * runs while there is no view.
 */
package com.quanerex.app.screen.companymembers.companymemberslist

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.dto.CompanyMember
import com.quanerex.app.data.manager.AccountManager

class CompanyMembersListPresenter(
    private val accountManager: AccountManager
) : CompanyMembersContract.Presenter() {

    companion object {
        private const val TAG = "CompanyMembersListPresenter"
    }

    /**
     * The member list is requested again each time a view is created.
     */
    override fun viewCreated(view: CompanyMembersContract.View) {
        super.viewCreated(view)
        getCompanyMembers()
        CLog.i(TAG, "viewCreated", "customer id: ${accountManager.currentAccount.customerId}")
    }

    override fun deleteMemberRequested(member: CompanyMember) {
        // Members are matched against the signed-in account by id, so a user can never delete
        // their own entry; only other members reach the confirmation step.
        if (member.id == accountManager.currentAccount.customerId) {
            view?.showUserCannotDeleteSelfMessage()
        } else {
            view?.showDeleteMemberConfirmation(member)
        }
    }

    override fun deleteMemberConfirmed(member: CompanyMember) {
        view?.showLoading()
        // On success the deleted member object is passed back so the view can remove it from its
        // list.
        accountManager.deleteCompanyMember(member.id, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                view?.hideLoading()
                view?.memberDeletedSuccessfully(member)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun editMemberRequested(member: CompanyMember) {
        view?.showEditMemberUI(member)
    }

    override fun updateMemberConfirmed(member: CompanyMember) {
        view?.showLoading()
        // The id is captured before the request so the callback decides between add and update
        // based on the id that was sent.
        val oldMemberId = member.id
        accountManager.updateCompanyMember(member, object : AsyncOperationListener<Long> {
            override fun onSuccess(data: Long) {
                view?.hideLoading()
                // An id of 0 means the member did not exist yet, so the server-assigned id is used
                if(oldMemberId == 0L) {
                    // Every field is copied except the id, which becomes the value from onSuccess;
                    // for example, id 0 with a returned 42 yields a member with id 42.
                    val newMember =
                        CompanyMember(data, member.phoneNumber, member.firstName, member.lastName, member.employeeNumber, member.vehicles)
                    view?.newMemberAdded(newMember)
                } else {
                    view?.memberUpdatedSuccessfully(member)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun createNewMemberRequested() {
        view?.showCreateMemberUI()
    }

    /**
     * On success the whole returned list goes to the view; on error the OpError is logged and
     * shown.
     */
    private fun getCompanyMembers() {
        CLog.i(TAG, "getCompanyMembers", "enter")
        view?.showLoading()
        accountManager.getCompanyMembers(object : AsyncOperationListener<List<CompanyMember>> {
            override fun onSuccess(data: List<CompanyMember>) {
                CLog.i(TAG, "getCompanyMembers::onSuccess", "enter")
                view?.hideLoading()
                view?.showCompanyMembers(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getCompanyMembers::opErrorOccurred", "Error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
