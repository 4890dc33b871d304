package com.quanerex.app.screen.main.parkingsummary

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.R
import com.quanerex.app.base.presentation.BaseDialogFragment
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.databinding.FragmentMainParkingSummaryBinding

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MainParkingSummaryFragment : BaseDialogFragment(), MainParkingSummaryContract.View {

    @Inject
    lateinit var presenter: MainParkingSummaryContract.Presenter
    private lateinit var binding: FragmentMainParkingSummaryBinding
    private var listener: MainParkingSummaryFragmentListener? = null

    companion object {
        private const val TAG = "MainParkingSummaryFragment"

        private const val EXTRA_SESSION = "extra_session"

        fun newInstance(session: ParkingSession): MainParkingSummaryFragment {
            val fragment = MainParkingSummaryFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_SESSION, session)
            fragment.arguments = args
            return fragment
        }
    }

    interface MainParkingSummaryFragmentListener {
        fun parkingSummaryViewingCompleted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainParkingSummaryFragmentListener) {
            listener = context
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0.85f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainParkingSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parkingSession: ParkingSession? = arguments?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(EXTRA_SESSION, ParkingSession::class.java) else (it.getSerializable(EXTRA_SESSION) as? ParkingSession) }
        if (parkingSession == null) {
            CLog.i(TAG, "onViewCreated", "parking session object not passed")
            listener?.parkingSummaryViewingCompleted()
            return
        }

        presenter.viewCreated(this)
        animateEntrance(view)
        init(parkingSession)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    private fun init(parkingSession: ParkingSession) {
        presenter.showParkingSummaryRequested(parkingSession)
        binding.parkingSummaryCloseButton.setOnClickListener {
            listener?.parkingSummaryViewingCompleted()
        }
    }

    private fun animateEntrance(view: View) {
        view.scaleX = 1.2f
        view.scaleY = 1.2f
        view.post {
            view.animate().scaleX(1.0f).scaleY(1.0f)
                .setDuration(750)
                .start()
        }
    }


    //
    // View methods
    //

    override fun showLoading() {
        // left blank intentionally
    }

    override fun hideLoading() {
        // left blank intentionally
    }

    override fun showErrorMessage(error: OpError) {
        // left blank intentionally
    }

    override fun setLocation(city: City, zone: Zone?) {
        var location = city.title
        if (zone != null) {
            location += " - ${zone.title}"
        }
        binding.parkingSummaryLocationValue.text = location
    }

    override fun setTotalSeconds(seconds: Int) {
        val context = activity ?: return
        val totalDays = TimeUnit.SECONDS.toDays(seconds.toLong())
        if (totalDays > 0) {
            val remainingHours = TimeUnit.SECONDS.toHours(seconds.toLong()) % 24
            if (remainingHours > 0) {
                binding.parkingSummaryTotalTimeValue.text = "$totalDays ${context.getString(R.string.on_street_days_left_title)}, $remainingHours ${context.getString(R.string.common_hours)}"
            } else {
                binding.parkingSummaryTotalTimeValue.text = "$totalDays ${context.getString(R.string.on_street_days_left_title)}"
            }
        } else {
            binding.parkingSummaryTotalTimeValue.text = DateTimeUtils.timePrettyFormatted(seconds, Locale.ENGLISH)
        }
    }

    override fun setTotalCost(totalCost: Float) {
        val cost = "$$totalCost"
        binding.parkingSummaryTariffValue.text = cost
    }

    override fun setBalance(balance: Float) {
        if (balance > 0) {
            val balance = "$$balance"
            binding.balanceValue.text = balance

            binding.balanceSeparator.visibility = View.VISIBLE
            binding.balanceTitle.visibility = View.VISIBLE
            binding.balanceValue.visibility = View.VISIBLE
        }
    }

    override fun setTotalMonthConst(cost: Float) {
        if (cost > 0) {
            val totalCost = "$$cost"
            binding.totalConstForMonthValue.text = totalCost

            binding.totalConstForMonthTitle.visibility = View.VISIBLE
            binding.totalConstForMonthValue.visibility = View.VISIBLE
            binding.totalConstForMonthSeparator.visibility = View.VISIBLE
        }
    }
}
