/*
 * Hosts two fragments in a pager, a list at position 0 and a map at position 1, and starts
 * location updates once location may be read. onCreate binds the layout, creates the shared view
 * model, wires the toolbar and toggle button and sets up the pager, then calls
 * checkLocationPermission(false). That method hands off to DirectedOutletResultLambda when a
 * permission is missing, otherwise observes the location or asks for location settings; the
 * permission and settings launchers pass their results to OutletPermissionCallback.
 */
package com.renlaro.app.features.outlets.directed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseActivity
import app.outlets.directed.DirectedOutletAction
import app.outlets.directed.DirectedOutletMapFragment
import app.outlets.directed.DirectedOutletResultLambda
import app.outlets.directed.DirectedOutletsFragment
import app.outlets.directed.OutletClickListener
import app.outlets.directed.OutletPermissionCallback
import com.renlaro.app.androidcomponents.location.LocationViewModel
import com.renlaro.app.features.outlets.databinding.ActivityDirectedOutletBinding
import dagger.hilt.android.AndroidEntryPoint
import location.ActionHolder
import viewbinding.viewBinding

/**
 * Directed outlets of a gig (OPEN_DIRECTED_OUTLET, extra "com.renlaro.app.extras.SURVEY"): the outlets list and
 * their map in a pager, centred on the device's location once the location permission and GPS are on.
 */
@AndroidEntryPoint
class DirectedOutletActivity : BaseActivity() {

    val binding by viewBinding<ActivityDirectedOutletBinding>()

    /**
     * Each producer's result is cast, so the DirectedOutletAction call must yield a
     * ViewModelStore, a factory or CreationExtras respectively, or the cast throws
     * ClassCastException.
     */
    val outletViewModelDelegate: Lazy<DirectedOutletViewModel> = ViewModelLazy(
        DirectedOutletViewModel::class,
        { DirectedOutletAction(this, 3)() as ViewModelStore },
        { DirectedOutletAction(this, 2)() as ViewModelProvider.Factory },
        { DirectedOutletAction(this, 4)() as CreationExtras },
    )

    private val locationViewModel by viewModels<LocationViewModel>()

    val locationPermissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { OutletPermissionCallback(this, 0).onActivityResult(it) }

    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { OutletPermissionCallback(this, 1).onActivityResult(it) }

    val locationHandler = ActionHolder(this, DirectedOutletAction(this, 0), DirectedOutletAction(this, 1))

    /**
     * f, i and g return the activity's default factory, store and creation extras typed as Any.
     */
    fun f(): Any = defaultViewModelProviderFactory

    fun i(): Any = viewModelStore

    fun g(): Any = defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Reading value forces the view model to be created here rather than on first use
        // elsewhere.
        outletViewModelDelegate.value
        binding.toolbar.setNavigationOnClickListener(OutletClickListener(this, 0))
        binding.toggleBtn.setOnClickListener(OutletClickListener(this, 1))
        // Swiping is turned off, so the pager changes page only from code.
        binding.directedOutletVp.isUserInputEnabled = false
        binding.directedOutletVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) DirectedOutletsFragment() else DirectedOutletMapFragment()
        }
        checkLocationPermission(false)
    }

    /** Starts following the location when it may be read; else asks for the permissions ([ask]) or for GPS. */
    fun checkLocationPermission(ask: Boolean) {
        // Both fine and coarse location must be granted; either one missing counts as not granted.
        val granted = locationPermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        when {
            !granted -> DirectedOutletResultLambda(this, 0)(null)
            // With the permissions granted, ask = true observes the location even when GPS is off;
            // from onCreate (ask = false) GPS off leads to the location settings request instead.
            ask || locationHandler.isGpsEnabled() -> observeLocation()
            else -> locationHandler.requestLocationSettings()
        }
    }

    fun observeLocation() {
        locationViewModel.location.observe(this, DirectedOutletResultLambda(this, 1)::invoke)
        locationViewModel.startLocationUpdate()
    }
}
