/*
 * Hosts a five-step personal-info flow in a view pager and marks finished steps with check images.
 * Back navigation walks the pager back one page and clears the check mark of the step it leaves.
 * onCreate loads dropdown data and attaches observers. Unless the user's event flags say to skip
 * location, it then creates an ActionHolder for GPS and permission handling, starts location
 * tracking and registers a receiver for location-mode changes. When GPS is off, the dialog in
 * showEnableGpsDialog can ask the user to turn it on.
 */
package com.renlaro.app.ui.activity

import melmemex.ActivityInjectionBase
import melmemex.PersonalInfoAction
import melmemex.PersonalInfoCallback
import personalinfo.PersonalInfoPagerAdapter
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.hobby.BankFragment
import com.renlaro.app.R
import com.renlaro.app.androidcomponents.location.GpsStatusReceiver
import com.renlaro.app.androidcomponents.location.LocationViewModel
import com.renlaro.app.databinding.ActivityMyPersonalInfoBinding
import com.renlaro.app.ui.personal.PersonalViewModel
import com.renlaro.app.viewmodel.DropDownViewModel
import dagger.hilt.android.AndroidEntryPoint
import helpers.ListUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.activation.support.DialogClickListener
import app.activation.support.ObserverFunctionAdapter
import location.ActionHolder
import app.flutterwave.ConnectPaymentAccountFragment
import app.data.preferences.SessionPrefs
import timber.log.Timber
import utils.EditTextUtils

@AndroidEntryPoint
class MyPersonalInfoActivity : ActivityInjectionBase(4), View.OnClickListener {

    @Inject
    lateinit var appPreference: SessionPrefs

    /**
     * Nothing in this class assigns or reads this field.
     */
    lateinit var stepHelper: CoroutineDispatcher

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * Set only when onCreate gets past the skip-location check; startLocationTracking relies on it
     * being set.
     */
    internal lateinit var locationHandler: ActionHolder
    /**
     * Stays null when location is skipped, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private var gpsStatusReceiver: GpsStatusReceiver? = null

    val binding by activityDataBinding<ActivityMyPersonalInfoBinding>()
    private val personalViewModel: PersonalViewModel by viewModels()
    private val dropDownViewModel: DropDownViewModel by viewModels()
    private val locationViewModel : LocationViewModel by viewModels()
    private var gpsRationaleDialog: AlertDialog? = null

    /**
     * The initializer runs once, on first access to pagerAdapter; the cast there throws
     * ClassCastException if it returns any other type.
     */
    private val lazyState = lazy(PersonalInfoAction(this, 0))
    val pagerAdapter: PersonalInfoPagerAdapter get() = lazyState.value as PersonalInfoPagerAdapter

    /**
     * With isForced false and GPS off, it only asks to enable GPS and returns. With isForced true,
     * the GPS check is skipped and it goes straight to the permission checks.
     */
    fun startLocationTracking(isForced: Boolean) {
        if (!isForced && !locationHandler.isGpsEnabled()) {
            locationHandler.requestEnableGps()
            return
        }
        val fineLocationPermissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseLocationPermissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Both fine and coarse permissions must be granted. If either one is missing, it asks for
        // permissions instead of starting updates.
        if (fineLocationPermissionGranted && coarseLocationPermissionGranted) {
            Timber.i("Starting location update...")
            locationViewModel.startLocationUpdate()
        } else {
            locationHandler.requestLocationPermissions(this@MyPersonalInfoActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.clickListener = this
        EditTextUtils.setStatusBarColor(this, R.color.colorPrimaryDarkActivity, false)

        dropDownViewModel.load()
        dropDownViewModel.errorMessage.observe(this, ObserverFunctionAdapter(5, PersonalInfoCallback(this, 0)))
        dropDownViewModel.serviceTypeLiveData.observe(this, ObserverFunctionAdapter(5, PersonalInfoCallback(this, 1)))
        personalViewModel.surveyDismiss.observe(this, ObserverFunctionAdapter(5, PersonalInfoCallback(this, 2)))

        val flags = appPreference.getUser()?.eventFlags
        Timber.i("User event flags: $flags")
        // An early return here leaves locationHandler unset and registers no GPS receiver.
        if (ListUtils.shouldSkipLocation(flags)) {
           return
        }

        locationHandler =
            ActionHolder(
                this,
                PersonalInfoAction(this, 2),
                PersonalInfoAction(this, 3),
                PersonalInfoAction(this, 4),
                PersonalInfoAction(this, 5)
            )
        startLocationTracking(false)

        val receiver = GpsStatusReceiver().apply {
            onChange = PersonalInfoAction(this@MyPersonalInfoActivity, 1)
        }
        gpsStatusReceiver = receiver
        // Listens for the system location-mode broadcast; onChange runs the callback each time it
        // arrives, and onDestroy unregisters it.
        ContextCompat.registerReceiver(
            this,
            receiver, IntentFilter("android.location.MODE_CHANGED"),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * step is zero-based: 0 marks check1 and 4 marks check5. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    fun highlightStep(step: Int) {
        arrayOf(
            binding.check1,
            binding.check2,
            binding.check3,
            binding.check4,
            binding.check5
        )[step].setImageResource(R.drawable.ic_checkbox_selected)
    }

     /**
      * Every back press goes through goBackStep, so back moves through the steps before it leaves
      * the screen.
      */
     override fun onBackPressed() {
        goBackStep()
    }

    override fun onDestroy() {
        super.onDestroy()
        gpsStatusReceiver?.let { unregisterReceiver(it) }
    }

    fun goBackStep() {
        if (binding.viewpager.currentItem == 0) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            // Takes the most recently added fragment; last() throws NoSuchElementException if the
            // manager holds none.
            val fragment =
                supportFragmentManager.fragments.last()
            if (fragment is BankFragment) {
                // On page 4, a BankFragment whose requestCode is 2 swaps its child back to
                // ConnectPaymentAccountFragment and stays on the same page.
                if (binding.viewpager.currentItem == 4 && fragment.requestCode == 2) {
                    fragment.replaceChildFragment(ConnectPaymentAccountFragment(), 1)
                } else {
                    binding.viewpager.setCurrentItem(binding.viewpager.currentItem - 1, false)
                    val currentItem = binding.viewpager.currentItem
                    val imageViewArray = arrayOf(
                        binding.check1,
                        binding.check2,
                        binding.check3,
                        binding.check4,
                        binding.check5
                    )
                    // The check mark of the page just left is reset. For example, going back from
                    // page 3 to page 2 resets check4 (index 3). The 0..3 range keeps current + 1
                    // within the five images.
                    if (currentItem in 0..3) imageViewArray[currentItem + 1].setImageResource(R.drawable.ic_shape)
                }
            } else {
                // The same back step for any other fragment: move back one page without animation,
                // then clear the mark of the page that was left.
                binding.viewpager.setCurrentItem(binding.viewpager.currentItem - 1, false)
                val current = binding.viewpager.currentItem
                val imageVieArray = arrayOf(
                    binding.check1,
                    binding.check2,
                    binding.check3,
                    binding.check4,
                    binding.check5
                )
                if (current in 0..3) imageVieArray[current + 1].setImageResource(R.drawable.ic_shape)
            }
        }
    }

    override fun onClick(p0: View?) {
        if (p0 == binding.imgBack || p0 == binding.backPressedView) {
            goBackStep()
        }
    }

    fun showEnableGpsDialog() {
        // The dialog is built once and reused. It cannot be cancelled, so only the enable button
        // closes it.
        if (gpsRationaleDialog == null) {
            gpsRationaleDialog = AlertDialog.Builder(this)
                .setTitle(R.string.gps_disabled_dialog_title)
                .setMessage(R.string.gps_disabled_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.str_enable, DialogClickListener(this, 1))
                .create()
        }
        val dialog: Dialog? = gpsRationaleDialog
        // The isShowing check stops repeated calls from stacking a second show over a dialog that
        // is already visible.
        if (dialog != null && !dialog.isShowing) {
            Timber.i("Showing GPS enable rationale dialog...")
            gpsRationaleDialog?.show()
        }
    }
}
