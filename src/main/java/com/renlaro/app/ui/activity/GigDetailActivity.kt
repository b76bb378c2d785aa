/*
 * Shows one gig's detail screen, binding its title, reward, description, deadline flag and, for
 * outlet mapping, an embedded video, then routes the start button and view-model results to the
 * quiz launchers. onCreate first loads the gig from the intent, then subscribes to LiveData from
 * four view models, and many result observers dismiss the loading dialog before acting. currentGig
 * is the shared state: it is set from the intent or from gigResult/gigsResult, read by bindSurvey
 * and every launch callback, and cleared after a failed Snap & Score assignment. onMapReady wires
 * the map into the location helper and marker controller, and onDestroy cancels the outlet load
 * and tears down the video WebView.
 */
package com.renlaro.app.ui.activity

import kotlinx.coroutines.CoroutineDispatcher
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.GoogleMap
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.util.Linkify
import android.view.View
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import com.renlaro.app.R
import com.renlaro.app.androidcomponents.location.LocationViewModel
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.databinding.ActivityGigDetailBinding
import com.renlaro.app.ui.gig.detail.MappedOutletsViewModel
import com.renlaro.app.ui.gig.detail.loadMappedOutlets
import com.renlaro.app.ui.task.GigTaskViewModel
import com.renlaro.app.viewmodel.GigViewModel
import androidx.core.content.IntentCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import melmemex.ActivityInjectionBase
import melmemex.GigDetailActionListener
import melmemex.GigDetailLocationLambda
import melmemex.GigDetailResultHandler
import dispatchers.DefaultDispatcher
import events.AppEventBus
import app.gig.CurrencyFormatter
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.compose.MultiTaskDispatcher
import app.media.CameraCaptureLauncher
import app.language.SupportedLanguages
import location.MapLocationHelper
import navigation.CancelRunnable
import outlets.MapControllerImpl
import app.data.preferences.SessionPrefs
import crash.ErrorReporter
import scopes.ScopeHandles
import scopes.ScopeRegistry
import androidx.core.os.bundleOf
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import styles.MapStyles
import utils.EditTextUtils
import text.LinkClickMovementMethod
import timber.log.Timber
import viewbinding.ViewBindingDelegate

/**
 * Acts as its own click listener, which bindSurvey hands to the layout, and as the map-ready
 * callback that sets up the map.
 */
class GigDetailActivity : ActivityInjectionBase(2), View.OnClickListener, OnMapReadyCallback {

    private val binding by ViewBindingDelegate(ActivityGigDetailBinding::class.java, this)

    val gigViewModel by viewModels<GigViewModel>()

    internal val gigTaskViewModel by viewModels<GigTaskViewModel>()

    val locationViewModel by viewModels<LocationViewModel>()

    val mappedOutletsViewModel by viewModels<MappedOutletsViewModel>()

    /**
     * Null until the intent or a view-model result supplies it; every read is null-safe, so
     * binding a null gig leaves fields empty and the reward at 0.0.
     */
    var currentGig: Gig? = null
    /**
     * Registered with ScopeRegistry at the end of loadSurveyFromIntent.
     */
    private val activityScope = ScopeHandles.create()
    /**
     * Gets its map only in onMapReady.
     */
    private val locationHelper = MapLocationHelper(this, GigDetailLocationLambda(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An InvocationTargetException raised while loading is reported and logged; the screen
        // closes only when the wrapped exception's message contains activity_task_detail,
        // otherwise onCreate goes on to register the observers.
        try {
            loadSurveyFromIntent()
            EditTextUtils.setStatusBarColor(this, android.R.color.black, false)
        } catch (e: InvocationTargetException) {
            ErrorReporter.getInstance().recordException(e)
            Timber.d("Could not open this survey: ${e.localizedMessage}")

            e.targetException.message?.takeIf { it.contains("activity_task_detail") }?.let {
                finishWithError()
                // Returning here skips every observer registration below.
                return
            }
        }

        // On maintenance the result's own onFailure handling is all that runs; any other error
        // shows its first message.
        gigTaskViewModel.errorEvent.observe(this) {
            it.onFailure(this@GigDetailActivity, tag())
            if (it.isMaintenance()) return@observe

            onFailure(it.firstError())
        }

        gigTaskViewModel.startResult.observe(this) {
            dismissLoadingDialog()
            // Finishing right after launching the quiz keeps this screen out of the back stack.
            it.onSuccess(this@GigDetailActivity) { launchQuiz(currentGig?.surveyTask?.id, currentGig?.gigId, currentGig?.id).also { finish() } }
        }

        gigTaskViewModel.singleQuestionResult.observe(this) {
            dismissLoadingDialog()
            SingleQuestionLaunchHandler(this).handle(it, currentGig)
        }

        gigTaskViewModel.assignError.observe(this) {
            it.onFailure(this@GigDetailActivity, tag())
            if (it.isMaintenance()) return@observe

            onFailure(it.firstError())
        }

        gigTaskViewModel.snapAndScoreResult.observe(this) {
            dismissLoadingDialog()
            it.onSuccess(this@GigDetailActivity) { launchSnapAndScoreQuiz(currentGig) }
        }

        gigTaskViewModel.permissionResult.observe(this) {
            dismissLoadingDialog()
            it.onSuccess(this@GigDetailActivity) { launchSnapAndScorePermissionQuiz(it.data) }
        }

        gigTaskViewModel.termsResult.observe(this) {
            dismissLoadingDialog()
            it.onSuccess(this@GigDetailActivity) { launchSnapAndScoreTermsQuiz(currentGig?.surveyTask?.id, currentGig) }
        }

        gigTaskViewModel.mappingBlocksResult.observe(this) { blocks ->
            dismissLoadingDialog()
            blocks.onSuccess(this) { launchDetailedMappingRandomGen(blocks.getOrNull(), currentGig) }
        }

        // Answers loadGig from the ID-extra and deeplink paths, and always binds untranslated.
        gigViewModel.gigResult.observe(this) {
            dismissLoadingDialog()
            it.onSuccess(this@GigDetailActivity) {
                currentGig = it.getOrNull()
                bindSurvey(false)
            }
        }

        gigViewModel.loading.observe(this) { isLoading ->
            if (isLoading) showLoadingDialog()
            else dismissLoadingDialog()
        }

        gigViewModel.errorEvent.observe(this) {
            dismissLoadingDialog()
            onFailure(it.getContent())
        }

        // Picks the gig whose gigId equals the SURVEY_ID extra, which defaults to 0 when absent.
        // Example: extra 42 and gigIds [7, 42] bind the second gig; an empty list or no match
        // closes the screen.
        gigViewModel.gigsResult.observe(this) { gigs ->
            if (gigs.isEmpty()) {
                finish()
                return@observe
            }
            try {
                currentGig = gigs.first { it.gigId.toLong() == intent.getLongExtra("com.renlaro.app.extras.SURVEY_ID", 0) }
            } catch (e: NoSuchElementException) {
                finish()
                return@observe
            }

            bindSurvey(false)
        }

        // Acts only for Snap & Score gigs. After the result's onFailure runs, maintenance or a
        // needed app update stops here; otherwise the gig is cleared, the screen rebinds empty,
        // and the first error is shown.
        gigViewModel.assignResult.observe(this) {
            if (currentGig?.surveyTask?.isSnapAndScore() != true) return@observe
            it.onFailure(this, tag())
            if (it.isMaintenance() || it.shouldRetryAfterAppUpdate()) return@observe

            currentGig = null
            bindSurvey(false)
            onFailure(it.firstError())
        }

        // A location fix starts Snap & Score with that fix, again only for Snap & Score gigs.
        locationViewModel.locationResult.observe(this) {
            if (currentGig?.surveyTask?.isSnapAndScore() != true) return@observe
            it.onSuccess(this) {
                gigTaskViewModel.startSnapAndScore(currentGig?.gigId, currentGig?.surveyTask?.id, currentGig?.id, it.data)
            }
        }

        locationViewModel.locationTracker.minDistanceMeters = 10f

        // The start button's compliance check: what is missing is asked for, a compliant gig opens by its type
        gigTaskViewModel.loading.observe(this) { GigDetailResultHandler(this, 13)(it) }
        // A new handler is built for each emission and called with the emitted value.
        gigTaskViewModel.paymentRequired.observe(this) { GigDetailResultHandler(this, 7)(it) }
        gigTaskViewModel.gigConfirmation.observe(this) { GigDetailResultHandler(this, 8)(it) }
        gigTaskViewModel.failure.observe(this) { GigDetailResultHandler(this, 9)(it) }
        gigTaskViewModel.failureRes.observe(this) { GigDetailResultHandler(this, 10)(it) }
        gigTaskViewModel.openGig.observe(this) { GigDetailResultHandler(this, 12)(it) }

        // Uses the error's own error field rather than firstError.
        mappedOutletsViewModel.errorEvent.observe(this) {
            it.onFailure(this@GigDetailActivity, tag())
            if (it.isMaintenance()) return@observe

            onFailure(it.error)
        }
    }

    private var youtubeWebView: WebView? = null

    @Inject
    lateinit var defaultDispatcher: DefaultDispatcher

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var eventBus: AppEventBus

    /**
     * Sources are tried in order: a parcelable SURVEY extra (bound at once), a SURVEY_ID extra,
     * then a deeplink path; the last two bind later through the gigResult observer.
     */
    private fun loadSurveyFromIntent() {
        binding.ivBack.setOnClickListener(this)
        if (intent.hasExtra("com.renlaro.app.extras.SURVEY")) {

            currentGig = IntentCompat.getParcelableExtra(intent, "com.renlaro.app.extras.SURVEY", Gig::class.java)
            currentGig?.gigId?.let { analytics.logEvent("gig_viewed", bundleOf("survey_id" to it.toLong())) }

            // Language falls back from the stored preference to the device language to "en",
            // skipping any code not in SupportedLanguages.codes. Example: no stored value and a
            // device language in the list picks that language, so bindSurvey(true) requests
            // translation.
            val language = SessionPrefs.preferences.getString("language", null)
            val supportedByApp = if (language.isNullOrEmpty() || language !in SupportedLanguages.codes) {
                Locale.getDefault().language.takeIf { it in SupportedLanguages.codes } ?: "en"
            } else {
                language
            }

            bindSurvey(supportedByApp != "en")
        } else if (intent.hasExtra("com.renlaro.app.extras.SURVEY_ID")) {
            val surveyId = intent.getLongExtra("com.renlaro.app.extras.SURVEY_ID", 0)
            gigViewModel.loadGig(surveyId)
            analytics.logEvent("gig_viewed", bundleOf("survey_id" to surveyId))
        } else {
            when {
                intent.data?.pathSegments?.isNotEmpty() == true -> intent.data?.let {
                    val uri = it.pathSegments.joinToString(separator = "/")

                    // Only a path of exactly deeplink/surveys/<digits> opens a gig. Segments
                    // [deeplink, surveys, 123] join to deeplink/surveys/123 and load gig 123;
                    // digits too long for a Long make toLongOrNull null, so nothing loads.
                    if (uri.matches("^deeplink/surveys/\\d+$".toRegex())) {
                        it.pathSegments.lastOrNull()?.toLongOrNull()?.let { surveyId ->
                            if (SessionPrefs.preferences.getBoolean("IsLoginPref", false)) {
                                gigViewModel.loadGig(surveyId)
                                analytics.logEvent("gig_viewed", bundleOf("survey_id" to surveyId))
                            } else {
                                // A signed-out user is sent to authentication, and finishAffinity
                                // removes this task's activities.
                                Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION").setPackage(packageName).let {
                                    startActivity(it)
                                    finishAffinity()
                                }
                            }
                        }
                    }
                }
                else -> Timber.d("Could not open this survey")

            }
        }

        // Reached by every branch, but not when an exception was thrown earlier in this method.
        ScopeRegistry.register(activityScope)
    }

    /**
     * Can run several times for one gig: from the intent, from gigResult or gigsResult, and after
     * an assignment failure. Each call rebinds every field and starts a new outlet load.
     */
    fun bindSurvey(isTranslated: Boolean) {

        // Snap & Score tasks with a zero estimate are shown as one minute.
        currentGig?.surveyTask?.let {
            // Changes the gig's task in place, so the "1m" stays on later binds.
            if (it.isSnapAndScore() && it.estimatedTime == "0s") it.estimatedTime = "1m"
        }

        if (isTranslated) {
            // Translation is launched without waiting, so the fields below are bound from the gig
            // as it stands now.
            lifecycleScope.launch(defaultDispatcher) {
                gigViewModel.translateGig(currentGig)
            }
        }
        binding.survey = currentGig

        // A missing reward is formatted as 0.0.
        binding.reward = CurrencyFormatter.formatWithConversion(currentGig?.surveyTask?.reward ?: 0.0, false, false).toString()

        binding.noPayout = currentGig?.surveyTask?.isNoPayout() == true
        binding.clickListener = this

        binding.scroll.visibility = View.VISIBLE

        binding.tvText.text = when {
            currentGig?.surveyTask?.isDirectedOutletMapping() == true -> getString(R.string.gig_detail_outlet_mapping_title)
            currentGig?.surveyTask?.isSnapAndScore() == true -> getString(R.string.label_heading_snap_and_score)
            else -> getString(R.string.gig_detail_task_title)
        }

        binding.tvDescription.apply {
            // Adding a break after each closing span paragraph gives those paragraphs an extra
            // line, since compact mode separates block elements with only a single newline.
            text = Html.fromHtml(
                currentGig?.surveyTask?.description.orEmpty().replace(
                    "</span></p>",
                    "</span></p><br>"
                ),
                Html.FROM_HTML_MODE_COMPACT
            )
            setLinkTextColor(ContextCompat.getColorStateList(
                this@GigDetailActivity,
                R.color.newApp
             ))
            movementMethod = LinkClickMovementMethod()
            Linkify.addLinks(this, Linkify.WEB_URLS)

        }

        // Replaces the movement method set above with one that also carries a link-click listener.
        binding.tvDescription.movementMethod = LinkClickMovementMethod().apply {
            onLinkClick = GigDetailActionListener(this@GigDetailActivity, 2)
        }

        currentGig?.let {
            // Demographic surveys always show days left, Snap & Score never, and others only when
            // daysLeft is non-empty; with no gig the previous value stays.
            binding.dayLeftVisible = if (it.surveyTask.isDemographicSurvey()) true else if (it.surveyTask.isSnapAndScore()) false else !it.surveyTask.daysLeft.isNullOrEmpty()
        }

        loadJob = lifecycleScope.launch(defaultDispatcher) {
            mappedOutletsViewModel.loadMappedOutlets(currentGig)
        }

        // The intro video is only shown for outlet mapping tasks.
        if (currentGig?.surveyTask?.isOutletMapping() == false) return

        // The stub is gone after its first inflation, so later calls get null here and keep the
        // first WebView.
        val view: View? = binding.youtubePlayerStub.viewStub?.inflate()

        view?.let {
            val webView = findViewById<WebView>(R.id.web_view)
            youtubeWebView = webView

            webView?.apply {
                settings.javaScriptEnabled = true
                // The ### in the embed URL is replaced with the remote config value
                // outlet_mapping_video_url.
                loadData("<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/###\" frameborder=0 allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\" allowfullscreen></iframe>".replace("###", RemoteConfig.getInstance().getString("outlet_mapping_video_url")), "text/html", "utf-8")
            }
        }
    }

    /**
     * Built in onMapReady; null until the map is ready.
     */
    private var networkHelper: MapControllerImpl? = null

    /** Clusters the map's outlet markers (made by [MapControllerImpl] once the map is ready). */
    var clusterManager: ClusterManager<ClusterItem>? = null

    /** Takes the Snap & Score photo. */
    val activityHelper = CameraCaptureLauncher(this)

    override fun onMapReady(map: GoogleMap) {
        // The style is applied before the helpers get the map, and location is enabled only after
        // the camera idle listener is set.
        map.setMapStyle(MapStyles.load(this))

        locationHelper.map = map
        networkHelper = MapControllerImpl(this, map)
        map.uiSettings.apply {
            setZoomControlsEnabled(false)
            setMapToolbarEnabled(false)
        }

        map.setOnCameraIdleListener(MultiTaskDispatcher(10, this, map))

        locationHelper.enableLocation(false)
    }

    val navigationHelper = CancelRunnable(this)

    val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    /**
     * Passes low-memory notices on to the map fragment when one is attached.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment).let { it?.onLowMemory() }
    }

    /**
     * At the task root, back opens the main screen and clears this task; otherwise clearing the
     * selected gig is launched without waiting and normal back handling runs.
     */
    override fun onBackPressed() {
        when {
            isTaskRoot -> {
                Intent("com.renlaro.app.actions.OPEN_MODERN_MAIN").setPackage(packageName).let {
                    startActivity(it)
                    finishAffinity()
                }
            }
            else -> {
                lifecycleScope.launch {
                    gigViewModel.clearSelectedGig()
                }
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private var loadJob: Job? = null
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the outlet load started by the latest bindSurvey.
        loadJob?.cancel()
        // Stops and destroys the embedded video view if one was inflated.
        youtubeWebView?.apply {
            stopLoading()
            removeAllViews()
            destroy()
        }
    }

    override fun onClick(v: View?) {
        when {
            v == binding.ivBack -> onBackPressed()
            // The start button launches the quiz from a coroutine on the injected default
            // dispatcher, using the current gig's task, gig and record IDs.
            v == binding.btnStart -> lifecycleScope.launch(defaultDispatcher) {
                    launchQuiz(currentGig?.surveyTask?.id, currentGig?.gigId, currentGig?.id)
                }
        }
    }
}
