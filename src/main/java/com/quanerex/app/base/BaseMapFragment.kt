/*
 * Hosts a MapView inside a fragment whose subclass supplies the root layout, and forwards each
 * fragment lifecycle callback to that MapView. onCreateView finds the view with id mapView,
 * creates it and requests the map. When the map arrives, it is stored and its toolbar, zoom,
 * compass and my-location buttons are turned off. The subclass's mapReady then runs, followed by
 * any blocks queued through getMapAsync. onDestroyView destroys the MapView and drops the map, so
 * later getMapAsync calls queue again until a new view's map is ready.
 */
package com.quanerex.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.quanerex.app.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

abstract class BaseMapFragment : BaseFragment() {

    //Abstract
    interface BaseMapFragmentListener : OnMapReadyCallback

    //Fragment
    private var listener: BaseMapFragmentListener? = null
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    private val asyncMapListeners: MutableList<(GoogleMap) -> Unit> = mutableListOf()

    //Interface
    abstract fun provideRootView(container: ViewGroup?): View

    abstract fun mapReady(googleMap: GoogleMap)

    //Life cycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseMapFragmentListener) {
            this.listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the class loader used to unparcel this bundle before MapView reads its saved state
        // from it.
        savedInstanceState?.classLoader = BaseMapFragment::class.java.classLoader
        val view = provideRootView(container)
        mapView = view.findViewById(R.id.mapView)
        mapView?.onCreate(savedInstanceState)
        // The callback can arrive after the activity is gone or finishing. In both cases the map
        // is not stored and nothing runs, and a finishing activity also drops the queued blocks so
        // they never run.
        mapView?.getMapAsync {
            val activity: FragmentActivity? = activity
            if (activity == null) {
                return@getMapAsync
            } else if (activity.isFinishing) {
                clearReadyListeners()
                return@getMapAsync
            }
            googleMap = it
            applyDefaultSettings()
            mapReady(it)
            notifyMapReadyToListeners(it)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Sets the class loader on the outgoing bundle before the superclass and MapView write
        // their state into it.
        outState.classLoader = SupportMapFragment::class.java.classLoader
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
        googleMap?.clear()
        mapView = null
        googleMap = null
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    //Logic
    private fun applyDefaultSettings() {
        val uiSettings = googleMap?.uiSettings ?: return
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isCompassEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
    }

    private fun notifyMapReadyToListeners(googleMap: GoogleMap) {
        asyncMapListeners.forEach {
            it.invoke(googleMap)
        }
        clearReadyListeners()
    }

    private fun clearReadyListeners() {
        asyncMapListeners.clear()
    }

    /**
     * Runs block at once if a map is held. Otherwise it is queued, and queued blocks run in
     * insertion order right after mapReady, then the queue is emptied.
     */
    protected fun getMapAsync(block: (GoogleMap) -> Unit) {
        val _googleMap = googleMap
        if (_googleMap != null) {
            block(_googleMap)
        } else {
            asyncMapListeners.add(block)
        }
    }
}
