/*
 * Hosts the home screen. A login flag in SessionPrefs decides whether onCreate builds the
 * bottom-navigation tabs or sends the user to authentication. When logged in, onCreate shows five
 * tab fragments through TaggedHolder, refreshes the shown fragment on HomeViewModel's tab events,
 * starts the location flow, translates the view model's tiles and badges the gigs tab. Location
 * runs as GPS check, then permission check or request, then observing LocationViewModel and
 * forwarding each fix to UpdateLocationViewModel. Deep links are read in onCreate and onNewIntent.
 */
package com.renlaro.app.ui.home

import app.hobby.ProfileFragment
import app.hobby.WalletFragment
import location.ActionHolder
import utils.toast
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.chatbot.ElaFragment
import com.bumptech.glide.c_2
import com.renlaro.app.R
import com.renlaro.app.androidcomponents.UpdateLocationViewModel
import com.renlaro.app.androidcomponents.location.LocationViewModel
import com.renlaro.app.databinding.ActivityHomeBinding
import com.renlaro.app.viewmodel.GigViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.features.gigs.GigsFragment
import app.home.HomeFragment
import app.intents.newActionIntent
import kotlinx.coroutines.launch
import app.data.preferences.SessionPrefs
import timber.log.Timber
import viewbinding.viewBinding
import options.FontProviderLoader.createTranslator
import app.vision.util.TaggedHolder
import java.util.regex.Pattern

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    private val binding by viewBinding<ActivityHomeBinding>()

    internal val homeViewModel by viewModels<HomeViewModel>()

    /**
     * The same object is added as a lifecycle observer in onCreate and passed as the Translator to
     * translateTiles.
     */
    private val lifecycleObserver = createTranslator()

    private val tabFragments = ArrayList<Fragment>()
    private lateinit var fragmentNavigator: TaggedHolder

    private val gigViewModel: GigViewModel by viewModels()
    private var initialized = false

    private val locationViewModel: LocationViewModel by viewModels()
    private val updateLocationViewModel: UpdateLocationViewModel by viewModels()
    private lateinit var locationHandler: ActionHolder
    private val requiredPermissions = arrayListOf<String>()

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices request just
     * the two location permissions.
     */
    init {
        requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        requiredPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (Build.VERSION.SDK_INT >= 33) {
            requiredPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * With retry false and GPS off, this only asks for location settings and returns;
     * ActionHolder's first callback calls it again with retry true, which skips the GPS check so
     * the two cannot loop. Updates start only when fine and coarse location are both granted;
     * otherwise every entry of requiredPermissions, notifications included, is requested together.
     */
    private fun requestLocationPermission(retry: Boolean) {
        // Location services have to be switched on before the permissions are checked
        if (!retry && !locationHandler.isGpsEnabled()) {
            locationHandler.requestLocationSettings()
            return
        }
        val fineLocationGranted =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        val coarseLocationGranted =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        if (fineLocationGranted && coarseLocationGranted) {
            startLocationUpdates()
        } else {
            permissionsLauncher.launch(requiredPermissions.toTypedArray())
        }
    }

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        requestLocationPermission(true)
    }

    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val locationGranted = result[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
            result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        // The notification result is ignored, and coarse location granted with fine refused starts
        // nothing.
        if (locationGranted) {
            startLocationUpdates()
        }
    }

    private fun startLocationUpdates() {
        Timber.d("Start location update...")
        // Null locations are skipped; each non-null fix goes to UpdateLocationViewModel while this
        // activity is at least started.
        locationViewModel.location.observe(this) { location ->
            location?.let {
                 updateLocationViewModel.updateLocation(it)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val session = SessionPrefs.preferences
        // A missing flag reads as false, so no stored value counts as logged out.
        val loggedIn = session.getBoolean("IsLoginPref", false)

        if (loggedIn) {
            lifecycle.addObserver(lifecycleObserver)
            binding.bottomNavigation.itemIconTintList = null

            tabFragments.add(ElaFragment())
            tabFragments.add(GigsFragment())
            tabFragments.add(HomeFragment())
            tabFragments.add(WalletFragment())
            tabFragments.add(ProfileFragment())

            fragmentNavigator = TaggedHolder(this, binding.frame, supportFragmentManager, false)

            // The listener is set before selectedItemId below so that selecting R.id.home runs it
            // and shows the home fragment at start; returning true marks the tapped item as
            // selected.
            binding.bottomNavigation.setOnItemSelectedListener { item ->
                fragmentNavigator.displayFragment(
                    item.itemId,
                    tabFragments,
                    supportFragmentManager
                )
                true
            }

            binding.bottomNavigation.selectedItemId = R.id.home

            // A re-selected tab loads its content anew
            for (events in listOf(homeViewModel.firstTab, homeViewModel.secondTabEvents, homeViewModel.thirdTabEvents, homeViewModel.fourthTabEvents)) {
                // Whichever fragment sits in the frame is detached and attached again in one
                // transaction, rebuilding its view on the same instance; the emitting tab does not
                // choose the fragment.
                events.observe(this) {
                    supportFragmentManager.findFragmentById(binding.frame.id)?.let { shown ->
                        supportFragmentManager.beginTransaction().detach(shown).attach(shown).commit()
                    }
                }
            }

            // locationHandler is lateinit, so it must be assigned here before
            // requestLocationPermission reads it.
            locationHandler = ActionHolder(this, {
                requestLocationPermission(true)
            }, {
                toast("Can't get location")
            })
            requestLocationPermission(false)
            watchLocationPermission(this, this) {
                startLocationUpdates()
            }

            val model = homeViewModel
            // Translates the tiles held at launch time, treating a null list as empty, and
            // replaces mutableTiles with the translated copy.
            model.viewModelScope.launch {
                model.mutableTiles.value =
                    model.translateTiles(lifecycleObserver, model.tiles.value.orEmpty())
            }

            // The badge is created on first use and shown only while the gig list is non-empty.
            gigViewModel.gigsResult.observe(this) { gigs ->
                binding.bottomNavigation.getOrCreateBadge(R.id.gigs).isVisible = gigs.isNotEmpty()
            }

            handleDeepLink(intent)

        } else {
            val intent = Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION")
                .setPackage(packageName)
            startActivity(intent)
            finishAffinity()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Matching uses the path segments joined by slashes, so scheme and host play no part. For
     * example, a path of /deeplink/surveys/42 gives segments deeplink, surveys and 42, joins to
     * deeplink/surveys/42, matches the second pattern and yields survey ID 42. An intent without
     * data returns at once; a path matching no pattern is logged and the activity finishes.
     */
    private fun handleDeepLink(intent: Intent?) {
        val data = intent?.data ?: return
        val segments = data.pathSegments ?: return
        val lastSegment = segments.lastOrNull()
        val path = segments.joinToString("/")

        when {
             Pattern.compile("^deeplink/surveys$").matcher(path).matches() -> {
                 requireLogin {
                     binding.bottomNavigation.selectedItemId = R.id.gigs
                 }
             }
             Pattern.compile("^deeplink/surveys/\\d+$").matcher(path).matches() -> {
                 // The pattern guarantees digits, but a number too long for a Long gives null, so
                 // deeplink/surveys/99999999999999999999 starts nothing.
                 val surveyId = lastSegment?.toLongOrNull()
                 if (surveyId != null) {
                     // Unlike the other two paths, this one opens the survey detail screen without
                     // requireLogin, marked as not opened from a notification.
                     val surveyIntent = newActionIntent("com.renlaro.app.actions.OPEN_SURVEY_DETAIL")
                     surveyIntent.putExtras(c_2.e(arrayOf("com.renlaro.app.extras.SURVEY_ID" to surveyId)))
                     surveyIntent.putExtra("com.renlaro.app.extras.OPEN_FROM_NOTIFICATION", false)
                     surveyIntent.putExtra("com.renlaro.app.extras.NOTIFICATION_TYPE", null as String?)
                     startActivity(surveyIntent)
                 }
             }
             Pattern.compile("^deeplink/ela$").matcher(path).matches() -> {
                 requireLogin {
                     binding.bottomNavigation.selectedItemId = R.id.ela
                 }
             }

             else -> {
                Timber.d("Unknown deep link path: $path")
                finish()
             }
        }
    }

    /**
     * Reads the flag at call time; when false, the authentication screen starts and finishAffinity
     * closes this task's activities of the same affinity instead of running the action.
     */
    private fun requireLogin(action: () -> Unit) {
        val session = SessionPrefs.preferences
        val loggedIn = session.getBoolean("IsLoginPref", false)
        if (loggedIn) {
            action()
        } else {
            val intent = Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION")
                .setPackage(packageName)
            startActivity(intent)
            finishAffinity()
        }
    }
}
