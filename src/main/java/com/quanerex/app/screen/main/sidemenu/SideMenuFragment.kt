package com.quanerex.app.screen.main.sidemenu

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.data.entity.AccountLevel
import com.quanerex.app.data.entity.AccountProfile
import com.quanerex.app.databinding.FragmentSideMenuBinding
import com.quanerex.app.helper.localizedString
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import javax.inject.Inject

/**
 * Hosts that implement SideMenuFragmentListener receive menu ids; the private and business menus
 * share the same id numbers, so an id names an action, not a list position.
 */
class SideMenuFragment : BaseFragment(), SideMenuContract.View, SideMenuAdapter.SideMenuAdapterListener {

    interface SideMenuFragmentListener {
        fun sideMenuItemSelected(sideMenuItem: Long)
    }

    @Inject
    lateinit var presenter: SideMenuContract.Presenter

    private var sideMenuFragmentListener: SideMenuFragmentListener? = null

    private var expandableItemManager: RecyclerViewExpandableItemManager? = null

    private lateinit var binding: FragmentSideMenuBinding

    /**
     * The listener is set only when the host context implements SideMenuFragmentListener;
     * otherwise selections are silently dropped through the safe calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SideMenuFragmentListener) {
            sideMenuFragmentListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSideMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is handed this view only once the binding exists, since its callbacks
        // write to binding.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // Appear and disappear are reported on resume and pause, so the presenter sees every
        // return to the foreground.
        presenter.viewDidAppear()
    }

    override fun onPause() {
        super.onPause()
        presenter.viewDidDisappear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the presenter drop this view before the binding is gone.
        presenter.viewDestroyed()
        expandableItemManager?.release()
        expandableItemManager = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no selection reaches a host that is no longer attached.
        sideMenuFragmentListener = null
    }

    private fun initProfileSection(enableProfile: Boolean) {
        if (enableProfile) {
            binding.headerView.profileHeaderEditIcon.visibility = View.VISIBLE
        } else {
            binding.headerView.profileHeaderEditIcon.visibility = View.GONE
        }

        binding.menuNavigationView.isVerticalScrollBarEnabled = false

        // Header click opens the profile (id 2) or, without profile editing, item 21
        binding.headerView.root.setOnClickListener {
            if (enableProfile) {
                sideMenuFragmentListener?.sideMenuItemSelected(2L)
            } else {
                sideMenuFragmentListener?.sideMenuItemSelected(21L)
            }
        }
    }

    private fun refreshProfile(profile: AccountProfile) {
        binding.headerView.profileView.setProfileImage(profile.imagePath)
        binding.headerView.userName.text = profile.firstName
        binding.headerView.accountEmail.text = profile.email
        val profileType = profile.customerType
        // A null customer type hides the label rather than leaving stale text.
        if (profileType != null) {
            binding.headerView.profileCustomerType.visibility = View.VISIBLE
            binding.headerView.profileCustomerType.text = profileType.localizedString(binding.headerView.root.context)
        } else {
            binding.headerView.profileCustomerType.visibility = View.GONE
        }
    }

    private fun privateAccountDataSource(): ArrayList<SideMenuGroup> {
        val dataSource = ArrayList<SideMenuGroup>()

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_my_account_title),
                R.drawable.side_menu_my_account_icon,
                1L,
                arrayListOf(
                    SideMenuObject(getString(R.string.edit_profile_title), R.drawable.side_menu_my_profile_icon, 2L),
                    SideMenuObject(getString(R.string.side_menu_manage_vehicles_title), R.drawable.side_menu_my_cars_icon, 3L),
                    SideMenuObject(getString(R.string.side_menu_payment_details), R.drawable.side_menu_payment_details_icon, 4L),
                    SideMenuObject(getString(R.string.parking_history_title), R.drawable.side_menu_parking_history_icon, 5L),
                    SideMenuObject(getString(R.string.invoices_title), R.drawable.side_menu_invoices_icon, 6L),
                    SideMenuObject(getString(R.string.side_menu_top_up_prepaid), R.drawable.side_menu_payment_details_icon, 7L)
                )
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_general_info_title),
                R.drawable.side_menu_info_icon,
                8L,
                arrayListOf(
                    SideMenuObject(getString(R.string.side_menu_parking_tariffs), R.drawable.tariff_icon_transparent, 9L),
                    SideMenuObject(getString(R.string.side_menu_news_and_update_title), R.drawable.side_menu_info_icon, 10L),
                    SideMenuObject(getString(R.string.side_menu_terms_and_conditions_title), R.drawable.side_menu_terms_and_conditions_icon, 11L),
                    SideMenuObject(getString(R.string.side_menu_bay_availability_title), R.drawable.side_menu_bay_availability_icon, 12L)
                )
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_support_title),
                R.drawable.common_email_icon,
                13L,
                arrayListOf(
                    SideMenuObject(getString(R.string.side_menu_faq_title), R.drawable.side_menu_faq_icon, 14L),
                    SideMenuObject(getString(R.string.side_menu_send_feedback_title), R.drawable.side_menu_feedback_icon, 15L),
                    SideMenuObject(getString(R.string.side_menu_contact_us_title), R.drawable.side_menu_contact_us_icon, 16L)
                )
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_promo_code_title),
                R.drawable.side_menu_coupon_code_icon,
                17L
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.settings_title),
                R.drawable.main_settings_icon,
                18L
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_share_title),
                R.drawable.side_menu_share_icon,
                19L
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_logout_title),
                R.drawable.side_menu_logout_icon,
                20L
            )
        )

        return dataSource
    }

    private fun businessAccountDataSource(): ArrayList<SideMenuGroup> {
        val dataSource = ArrayList<SideMenuGroup>()

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_general_info_title),
                R.drawable.side_menu_info_icon,
                8L,
                arrayListOf(
                    SideMenuObject(getString(R.string.parking_history_title), R.drawable.side_menu_parking_history_icon, 5L),
                    SideMenuObject(getString(R.string.side_menu_parking_tariffs), R.drawable.tariff_icon_transparent, 9L),
                    SideMenuObject(getString(R.string.side_menu_news_and_update_title), R.drawable.side_menu_info_icon, 10L),
                    SideMenuObject(getString(R.string.side_menu_terms_and_conditions_title), R.drawable.side_menu_terms_and_conditions_icon, 11L),
                    SideMenuObject(getString(R.string.side_menu_bay_availability_title), R.drawable.side_menu_bay_availability_icon, 12L)
                )
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_support_title),
                R.drawable.common_email_icon,
                13L,
                arrayListOf(
                    SideMenuObject(getString(R.string.side_menu_faq_title), R.drawable.side_menu_faq_icon, 14L),
                    SideMenuObject(getString(R.string.side_menu_send_feedback_title), R.drawable.side_menu_feedback_icon, 15L),
                    SideMenuObject(getString(R.string.side_menu_contact_us_title), R.drawable.side_menu_contact_us_icon, 16L)
                )
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.settings_title),
                R.drawable.main_settings_icon,
                18L
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_share_title),
                R.drawable.side_menu_share_icon,
                19L
            )
        )

        dataSource.add(
            SideMenuGroup(
                getString(R.string.side_menu_logout_title),
                R.drawable.side_menu_logout_icon,
                20L
            )
        )

        return dataSource
    }

    override fun showProfile(profile: AccountProfile) {
        refreshProfile(profile)
    }

    override fun showMenu(settings: SideMenuSettings) {
        // showMenu can arrive after the fragment has left its activity; in that case nothing is
        // built.
        if (activity == null) {
            return
        }

        // Any account type other than Private gets the business menu, which omits the My Account
        // group (1–7, but keeps 5 under group 8) and promo code 17.
        val dataSource = if (settings.accountType == Account.AccountType.Private) {
            privateAccountDataSource()
        } else {
            businessAccountDataSource()
        }

        // Each call builds a new manager and adapter, so the menu is rebuilt from scratch; passing
        // null restores no earlier expansion state.
        expandableItemManager?.release()
        expandableItemManager = RecyclerViewExpandableItemManager(null)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The RecyclerView must hold the wrapped adapter, not SideMenuAdapter itself, so the
        // manager can map group and child positions.
        binding.recyclerView.adapter = expandableItemManager?.createWrappedAdapter(SideMenuAdapter(dataSource, this))

        expandableItemManager?.attachRecyclerView(binding.recyclerView)

        // Only private accounts get the profile edit icon; others see it hidden and their header
        // click goes to item 21 instead of 2.
        initProfileSection(settings.accountType == Account.AccountType.Private)

        // The update row is shown and wired only when an update is flagged; otherwise it stays
        // GONE and has no listener set here.
        if (settings.shouldUpdateVersion) {
            binding.headerView.sideMenuUpdateVersionContainer.visibility = View.VISIBLE
            // Update version item
            binding.headerView.sideMenuUpdateVersionContainer.setOnClickListener {
                sideMenuFragmentListener?.sideMenuItemSelected(22L)
            }
        } else {
            binding.headerView.sideMenuUpdateVersionContainer.visibility = View.GONE
        }
    }

    override fun showAccountDetails(accountLevel: AccountLevel, balance: Float) {
        // Without an attached activity there is no context for colors or strings, so the call is
        // ignored.
        val activity = activity ?: return
        // Levels not listed here keep whatever background color the header already had.
        when (accountLevel) {
            AccountLevel.BUSINESS -> {
                binding.headerView.accountBackground.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_1))
            }
            AccountLevel.BASIC -> {
                binding.headerView.accountBackground.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_4))
            }
            AccountLevel.PREMIUM -> {
                binding.headerView.accountBackground.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_1))
            }
            AccountLevel.PREPAID -> {
                binding.headerView.accountBackground.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_1))
            }
            else -> {
            }
        }
        binding.headerView.accountLevelText.text = accountLevel.localizedString(activity)
        // Zero or negative balances hide the row. For 12.5 the text is "<common_balance>: $12.5";
        // the first $ is a literal, and a whole value such as 10f prints as 10.0.
        if (balance > 0) {
            binding.headerView.accountBalance.visibility = View.VISIBLE
            binding.headerView.accountBalance.text = "${getString(R.string.common_balance)}: $$balance"
        } else {
            binding.headerView.accountBalance.visibility = View.GONE
        }
    }

    /**
     * The host is told first, then every group is collapsed so the menu reopens folded.
     */
    override fun onMenuItemClick(menuItem: SideMenuObject) {
        sideMenuFragmentListener?.sideMenuItemSelected(menuItem.itemId)
        expandableItemManager?.collapseAll()
    }

    /**
     * Lets the host fold all groups, e.g. when the menu closes; it does nothing before showMenu
     * has run.
     */
    fun collapseAll() {
        expandableItemManager?.collapseAll()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showErrorMessage(error: OpError) {
    }
}
