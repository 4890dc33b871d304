/*
 * Shows a dialog with the tariffs for one city zone. The zone arrives as a Serializable argument,
 * its city and zone titles form the header, and a DynamicWebFragment for the tariffs page is
 * placed in the dialog's container. The window is resized to a share of the screen on every
 * resume. As the web fragment's listener, it rewrites URLs by appending the zone's city and zone
 * codes.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import air.com.cellogroup.common.data.entity.CityZoneWrapper
import air.com.cellogroup.common.util.DimensionUtils

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.quanerex.app.R
import com.quanerex.app.base.presentation.BaseDialogFragment
import com.quanerex.app.common.web.fragment.DynamicWebFragment
import com.quanerex.app.data.entity.WebPageType
import com.quanerex.app.databinding.FragmentZoneTariffsDialogBinding

class SingleTariffFragment : BaseDialogFragment(), DynamicWebFragment.DynamicWebFragmentListener
{

    private lateinit var binding: FragmentZoneTariffsDialogBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FragmentZoneTariffsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getSerializable is used. Older releases cast instead, and as?
        // turns a missing or wrongly typed value into null.
        val cityZoneWrapper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(CITY_ZONE_WRAPPER, CityZoneWrapper::class.java)
        } else arguments?.getSerializable(CITY_ZONE_WRAPPER) as? CityZoneWrapper

        // Without a zone, the title and web page are left empty and only the close button works.
        if (cityZoneWrapper != null)
        {
            binding.zoneTariffTitle.text = "${cityZoneWrapper.city.title} - ${cityZoneWrapper.zone.title}"

            val fragment = DynamicWebFragment.newInstance(WebPageType.TARIFFS)

            // This lets the commit go through even after state is saved, but then the transaction
            // is not kept if the fragment is restored.
            childFragmentManager.beginTransaction()
                .replace(R.id.tariffsFragmentContainer, fragment)
                .commitAllowingStateLoss()
        }

        binding.tariffCloseButton.setOnClickListener { dismiss() }
    }

    companion object
    {

        private const val CITY_ZONE_WRAPPER = "EXTRA_CITY_ZONE_WRAPPER"

        // This is the only place the argument is written; constructing the fragment directly
        // leaves the dialog without a zone.
        fun newInstance(cityZoneWrapper: CityZoneWrapper) =
            SingleTariffFragment().apply {
                arguments = bundleOf(CITY_ZONE_WRAPPER to cityZoneWrapper)
            }
    }

    override fun onResume()
    {
        super.onResume()

        dialog?.window?.apply {

            // The dialog takes 87.5% of the width and 60% of the height, so a 1080×2400 screen
            // gives 945×1440.
            val width = (DimensionUtils.screenWidth * 0.875).toInt()
            val height = (DimensionUtils.screenHeight * 0.6).toInt()

            setLayout(width, height)
            setGravity(Gravity.CENTER)
            setDimAmount(0.5F)
        }
    }

    override fun interceptUrl(url: String): String
    {
        // The argument is read again rather than cached, using the same API split as
        // onViewCreated.
        val cityZoneWrapper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(CITY_ZONE_WRAPPER, CityZoneWrapper::class.java)
        } else arguments?.getSerializable(CITY_ZONE_WRAPPER) as? CityZoneWrapper

        return if (cityZoneWrapper == null)
        {
            url
        } else
        {
            val cityCode = cityZoneWrapper.city.code
            val zoneCode = cityZoneWrapper.zone.code

            // Strips "amp;" so "&amp;" becomes "&", e.g. "t?a=1&amp;z=" becomes "t?a=1&z="; city
            // and zone codes are then appended with no separator.
            val newUrl = url.replace("amp;", "")

            if (cityCode != null && zoneCode != null)
            {
                "$newUrl$cityCode$zoneCode"
            } else
            {
                // If either code is missing, the URL is returned untouched, without the "amp;"
                // removal.
                url
            }
        }
    }
}
