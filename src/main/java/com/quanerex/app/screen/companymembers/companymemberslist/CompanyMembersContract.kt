/*
 * Defines the view and presenter pair for the company members list. The presenter takes user
 * requests and confirmed edits or deletes, and answers by calling the view's show, success and
 * message methods. Requests lead to a confirmation dialog or an edit screen, and the confirmed
 * calls carry the final change.
 */
package com.quanerex.app.screen.companymembers.companymemberslist

import air.com.cellogroup.common.server.dto.CompanyMember
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface CompanyMembersContract {

    interface View : BaseView {

        fun showDeleteMemberConfirmation(member: CompanyMember)

        fun showEditMemberUI(member: CompanyMember)

        fun showCreateMemberUI()

        fun showCompanyMembers(list: List<CompanyMember>)

        fun memberUpdatedSuccessfully(member: CompanyMember)

        fun newMemberAdded(member: CompanyMember)

        fun memberDeletedSuccessfully(member: CompanyMember)

        fun showUserCannotDeleteSelfMessage()
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun deleteMemberRequested(member: CompanyMember)

        abstract fun editMemberRequested(member: CompanyMember)

        abstract fun createNewMemberRequested()

        abstract fun updateMemberConfirmed(member: CompanyMember)

        abstract fun deleteMemberConfirmed(member: CompanyMember)
    }
}
