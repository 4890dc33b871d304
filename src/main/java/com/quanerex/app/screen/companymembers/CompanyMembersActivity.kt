/*
 * Hosts the company member screens in one container. The list fragment is the base, and add or
 * edit forms are stacked over it on the back stack. The fragments talk to the activity through
 * their listener interfaces. On save, the activity gives the edited member to the list fragment
 * found by its class-name tag, resets the list's action bar, then pops the form.
 */
package com.quanerex.app.screen.companymembers

import air.com.cellogroup.common.server.dto.CompanyMember
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.extension.setColorFilter
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment
import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberFragment

class CompanyMembersActivity : BaseFragmentInjectionActivity(),
        CompanyMembersListFragment.CompanyMembersListFragmentListener,
        EditCompanyMemberFragment.EditCompanyMemberFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_members)
        initUI()

        // The list is put in the container on first creation only. On a restore the fragment
        // manager brings back the existing fragments and back stack.
        if (savedInstanceState == null) {
            showEditEmployeesFragment()
        }
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CompanyMembersActivity::class.java)
        }
    }

    private fun initUI() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The back arrow is tinted white before it becomes the up indicator. If the drawable
        // cannot be loaded, null is passed and the theme's default indicator is used.
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.button_back_arrow)
        drawable?.let {
            val color = ContextCompat.getColor(this, R.color.color_white)
            it.setColorFilter(color)
        }
        supportActionBar?.setHomeAsUpIndicator(drawable)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showEditEmployeesFragment() {
        // The class simple name is the tag. saveChangesSelected and cancelSelected find the list
        // by this same tag, so all three must stay in step.
        replaceFragment(R.id.fragmentContainer, CompanyMembersListFragment.newInstance(), CompanyMembersListFragment::class.java.simpleName)
    }

    override fun showAddNewMemberUI() {
        // The form is placed over the list with back-stack handling. The popBackStack calls in the
        // save and cancel handlers remove it again, returning to the list.
        addFragment(R.id.fragmentContainer, EditCompanyMemberFragment.newInstance(), EditCompanyMemberFragment::class.java.simpleName, true, true)
    }

    override fun showEditMemberUI(memberToEdit: CompanyMember) {
        addFragment(R.id.fragmentContainer, EditCompanyMemberFragment.newInstance(memberToEdit), EditCompanyMemberFragment::class.java.simpleName, true, true)
    }

    override fun saveChangesSelected(member: CompanyMember) {
        val fragment = supportFragmentManager.findFragmentByTag(CompanyMembersListFragment::class.java.simpleName)
        if (fragment is CompanyMembersListFragment) {
            // The member is handed over before the pop, so the list has it when it shows again. If
            // no list is found under the tag, the change is dropped but the form still closes.
            fragment.setMemberToUpdate(member)
            // The list's action bar is set up again because the list is what shows after the form
            // is popped.
            fragment.initActionBar()

        }
        // popBackStack is queued rather than run at once, so the form leaves after this handler
        // returns.
        supportFragmentManager.popBackStack()
    }

    override fun cancelSelected() {
        supportFragmentManager.findFragmentByTag(CompanyMembersListFragment::class.java.simpleName)?.let {
            if (it is CompanyMembersListFragment) {
                // On cancel, only the action bar is restored; no member is passed, so the list
                // keeps its current data.
                it.initActionBar()
            }
        }

        supportFragmentManager.popBackStack()
    }
}
