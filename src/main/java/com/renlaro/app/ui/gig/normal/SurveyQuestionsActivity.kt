package com.renlaro.app.ui.gig.normal

import melmemex.ActivityInjectionBase
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import com.renlaro.app.androidcomponents.location.GpsStatusReceiver
import com.renlaro.app.androidcomponents.location.LocationViewModel
import com.renlaro.app.core.data.model.response.AnswerLocation
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.SurveyMetadata
import com.renlaro.app.databinding.ActivityGigQuestionsBinding
import com.renlaro.app.viewmodel.GigViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.internal.debugmeta.MultiRoleHolder
import kotlinx.coroutines.Job
import location.ActionHolder
import dispatchers.DefaultDispatcher
import survey.SurveyCallback
import app.survey.QuestionPagerAdapter
import app.survey.question.QuestionItem
import com.renlaro.app.features.barcodescan.CameraVisionActivity
import java.io.File
import crash.ErrorReporter
import statusbar.setStatusBar
import app.banking.DateTimeUtils
import timber.log.Timber
import options.FontProviderLoader.createTranslator
import viewbinding.ViewBindingDelegate

@AndroidEntryPoint
class SurveyQuestionsActivity : ActivityInjectionBase(9), View.OnClickListener {

    /**
     * Inflates [ActivityGigQuestionsBinding].
     */
    internal val binding by ViewBindingDelegate(ActivityGigQuestionsBinding::class.java, this)

    /** [GigViewModel] instance that we'll use to download surveyTask questions and send responses. */
    private val gigViewModel by viewModels<GigViewModel>()

    /** [LocationViewModel] instance that provides the user's location updates. */
    private val locationViewModel by viewModels<LocationViewModel>()

    /** [GigQuestionPageViewModel] pagination model instance. */
    private val questionPageViewModel by viewModels<GigQuestionPageViewModel>()

    @JvmField var jobHolder: kotlinx.coroutines.CoroutineDispatcher? = null

    /** Data model class of the surveyTask that we'll display the questions from. */
    private lateinit var gig: Gig

    /** [AnswerLocation] that was collected when a surveyTask was started and not updated on later location changes. */
    private var startLocation: AnswerLocation? = null

    /** Handles the location permission and GPS settings requests. */
    lateinit var locationHandler: ActionHolder

    /** A BroadcastReceiver to detect changes in GPS status. */
    private var gpsStatusReceiver: GpsStatusReceiver? = null

    /** Alert dialog that we'll display when we need to ask the user to enable GPS. */
    private var gpsRationaleDialog: AlertDialog? = null

    /** Alert dialog that we'll display when we need to ask for location permissions. */
    private var rationaleDialog: AlertDialog? = null

    /** Pager adapter presenting the survey questions. */
    private lateinit var questionPagerAdapter: QuestionPagerAdapter

    @JvmField var pageHelper: DefaultDispatcher? = null

    /** Date-At surveyTask started. */
    private var startTime: String = DateTimeUtils.nowIsoTimestamp()

    private val translator by lazy { createTranslator() }

    /** ActivityResultLauncher to handle the result a GPS system settings activity launch intent operation. */
    private val gpsSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /** ActivityResultLauncher to handle the result a permission request launch operation. */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    private val multiRoleHolder = MultiRoleHolder(SurveyCallback { finish() }, null)

    /** Barcode questions: the scanner's text becomes the asking item's answer, its photo the question's barcode file. */
    private val cameraVisionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (!this::questionPagerAdapter.isInitialized) return@registerForActivityResult
        // barcodeHandler.second holds the item that opened the scanner. If it is not a
        // QuestionItem, or the scan was cancelled, the result is dropped.
        val item = questionPagerAdapter.barcodeHandler.second as? QuestionItem
        val data = result.data
        if (result.resultCode == RESULT_OK && item != null && data != null) {
            item.question.barcodeFile = IntentCompat.getSerializableExtra(data, "com.renlaro.app.extras.BARCODE_IMAGE", File::class.java)
            // The scanned text is passed as the change payload, so only that question rebinds with
            // it.
            questionPagerAdapter.notifyItemChanged(item.position, data.getStringExtra("com.renlaro.app.extras.BARCODE_TEXT"))
        }
    }

    private val locationManager by lazy { getSystemService(LocationManager::class.java) }

    /** The survey's media picker: photo questions take gallery images (ClickRouter 9, 10), video questions record (11). */
    private val photosPicker = media.MediaFilePicker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Update the Status Bar Color.
        setStatusBar(android.R.color.black, false)

        // gig is assigned only when the intent carries the survey extra.
        IntentCompat.getParcelableExtra(intent, "com.renlaro.app.extras.SURVEY", Gig::class.java)?.let {
            gig = it
        }

        // Without the survey extra, the screen shows an error, reports it and finishes on dismiss.
        // It returns before any observer, locationHandler or GPS receiver is set up.
        if (!this::gig.isInitialized) {
            AlertDialog.Builder(this)
                .setTitle(getString(2131887300))
                .setMessage(getString(2131886920))
                .setPositiveButton(2131886238, null)
                .setOnDismissListener { finish() }
                .show()

            // Report the error.
            ErrorReporter.getInstance().recordException(
                IllegalArgumentException(
                    "Unable to open survey questions screen. Survey object is null."
                )
            )
            return
        }

        prepareTranslator(translator)

        // Swiping is off so pages change only through Next, which validates, and Back.
        binding.gigVp.isUserInputEnabled = false
        binding.gigVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Update the UI.
                updateNavigationButtons()
            }
        })

        binding.btnSubmit.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.gigToolbar.title = gig.surveyTask.title
        binding.gigToolbar.setNavigationOnClickListener { finish() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        gigViewModel.loading.observe(this) { isLoading ->
            if (isLoading) showLoadingDialog() else dismissLoadingDialog()
        }

        // The loading dialog is dismissed before the error message is shown.
        gigViewModel.errorChannel.observe(this) { throwable ->
            dismissLoadingDialog()

            AlertDialog.Builder(this)
                .setMessage(throwable.message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        // Each emission of questions builds a new pager adapter. Its barcode callback opens the
        // scanner with this survey's id.
        gigViewModel.questionsChannel.observe(this) { questions ->
            questionPagerAdapter = QuestionPagerAdapter(this, questions, photosPicker)
            questionPagerAdapter.barcodeHandler.first = SurveyCallback {
                cameraVisionLauncher.launch(Intent(this, CameraVisionActivity::class.java)
                    .putExtra("com.renlaro.app.extras.SURVEY_ID", gig.surveyTask.id))
            }
            binding.gigVp.adapter = questionPagerAdapter
            updateNavigationButtons()
            dismissLoadingDialog()
        }

        // A row id of 0 or less means nothing was saved, so the screen stays open.
        gigViewModel.surveyStoreChannel.observe(this) { rowId ->
            // Leave the screen only if we did save the survey.
            if (rowId > 0L) finish()
        }

        // Submission arrives here as start time, end time and start location, and is passed on to
        // storeAnswers.
        gigViewModel.locationDataChannel.observe(this) { (startTime, endTime, submitLocation) ->

            // Initialize survey answer save operations.
            gigViewModel.storeAnswers(
                surveyId = gig.surveyTask.id,
                translator = translator,
                startTime = startTime,
                submitTime = endTime,
                submitLocation = submitLocation
            )
        }

        gigViewModel.showGpsAlertChannel.observe(this) {
            showGpsRationaleDialog(this)
        }

        gigViewModel.exitChannel.observe(this) {
            finish()
        }

        gigViewModel.updateLocationSuccessChannel.observe(this) {
            showLoadingDialog()
        }

        gigViewModel.updateLocationErrorChannel.observe(this) {
            dismissLoadingDialog()
        }

        questionPageViewModel.next.observe(this) { page ->
            binding.gigVp.currentItem = page as Int
        }

        // Next / Submit: the shown question checks its answer; a valid one moves on, or on the last page the
        // answers are sent (with the time the survey started and the location it started at).
        questionPageViewModel.answer.observe(this) { page ->
            val position = page as Int
            // A tap on Next before the questions have loaded is ignored.
            if (!this::questionPagerAdapter.isInitialized) return@observe
            // A failed validation leaves the pager on the current page.
            if (!questionPagerAdapter.questionItems[position].validate()) return@observe
            if (position < questionPagerAdapter.items.size - 1) {
                questionPageViewModel.mutableNext.value = position + 1
            } else {
                // On the last page the answers are stored through the locationDataChannel
                // observer. The end time is taken at submit, and startLocation is still null if no
                // location has arrived yet.
                gigViewModel.locationDataChannel.postValue(Triple(startTime, DateTimeUtils.nowIsoTimestamp(), startLocation))
            }
        }

        // Show the loading dialog.
        showLoadingDialog()

        // Populate the adapter questions list.
        gigViewModel.loadSurveyQuestions(gig.surveyTask.id, translator)

        // locationHandler must be assigned before startLocationUpdates(false), which reads it.
        locationHandler = ActionHolder(
            this,
            { startLocationUpdates(true) },
            { showGpsRationaleDialog(this) },
            { startLocationUpdates(true) },
            { finish() }
        )

        // Begin location updates.
        startLocationUpdates(false)

        val receiver = GpsStatusReceiver()
        // A GPS mode change runs the checks again, so turning GPS off asks the user to enable it
        // again.
        receiver.onGpsStatusChanged = { startLocationUpdates(false) }
        gpsStatusReceiver = receiver

        // Listen for GPS status changes.
        val gpsIntentFilter = IntentFilter(LocationManager.MODE_CHANGED_ACTION)
        // The receiver registered here is unregistered in onDestroy.
        ContextCompat.registerReceiver(this, receiver, gpsIntentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onClick(view: View?) {
        if (view == binding.btnSubmit) {
            // Submit only publishes the current page. The answer observer decides whether to
            // validate and move on or to send.
            questionPageViewModel.mutableAnswer.value = binding.gigVp.currentItem
        } else if (view == binding.btnBack && binding.gigVp.currentItem > 0) {
            // Back skips validation and cannot go below page 0.
            binding.gigVp.currentItem = binding.gigVp.currentItem - 1
        }
    }

    override fun onDestroy() {
        // gpsStatusReceiver stays null when onCreate returned early, so it is unregistered only if
        // set.
        super.onDestroy()

        // Remove the GPS status receiver listener.
        if (gpsStatusReceiver != null) unregisterReceiver(gpsStatusReceiver)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Retrieve instance state.
        val surveyMetaData = if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later use the typed getParcelable; older versions use the untyped
            // overload.
            savedInstanceState.getParcelable("com.renlaro.app.extras.SURVEY_METADATA", SurveyMetadata::class.java)
        } else {
            savedInstanceState.getParcelable<SurveyMetadata>("com.renlaro.app.extras.SURVEY_METADATA")
        }

        surveyMetaData?.let { metadata: SurveyMetadata ->

            metadata.startTime?.let {
                // A saved start time replaces the current one only if it parses as an ISO date.
                // Otherwise the time set when the screen was created is kept.
                if (with(DateTimeUtils) { it.parseIsoDate() } != null
                ) {
                    // Restore start time text.
                    startTime = it
                }
            }

            // Restore location objects.
            this.startLocation = metadata.startLocation
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val metaData = SurveyMetadata(
            startTime = startTime,
            startLocation = startLocation
        )

        // The start time and start location are saved so a recreated screen submits the survey's
        // original start.
        outState.putParcelable("com.renlaro.app.extras.SURVEY_METADATA", metaData)
    }

    /** Updates the page navigation buttons. */
    private fun updateNavigationButtons() {
        val isFirstPage = binding.gigVp.currentItem == 0
        // With an empty question list, size - 1 is -1, so no page counts as last.
        val isLastPage = binding.gigVp.currentItem == questionPagerAdapter.items.size - 1

        binding.btnBack.visibility = if (isFirstPage) View.GONE else View.VISIBLE
        binding.btnSubmit.text = if (isLastPage) getString(2131887252) else getString(
            2131886237
        )
    }

    /**
     * Starts the location updates once GPS is enabled and the location permissions are granted, otherwise
     * asks the user for them.
     */
    private fun startLocationUpdates(openAppSettingsDirectly: Boolean) {
        // Callers passing true skip the GPS check and go straight to the permission check.
        if (!openAppSettingsDirectly && !locationHandler.isGpsEnabled()) {
            locationHandler.requestEnableGps()
            return
        }

        val hasFineLocation = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocation = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Updates start only when both fine and coarse location are granted; otherwise permissions
        // are requested.
        if (hasFineLocation && hasCoarseLocation) {
            Timber.i("Starting location updates...")
            // Updates are requested for movements of at least 1 metre.
            locationViewModel.locationTracker.minDistanceMeters = 1.0f
            // Only the first location received is kept as the start location; later updates never
            // replace it.
            locationViewModel.currentLocation.observe(this) { location ->
                if (startLocation == null) startLocation = location
            }
        } else {
            locationHandler.requestLocationPermissions(this)
        }
    }

    /** Asks the user to enable the device's GPS service. */
    fun showGpsRationaleDialog(activity: SurveyQuestionsActivity) {
        // The GPS dialog is built once and reused on later requests.
        if (activity.gpsRationaleDialog == null) {

            activity.gpsRationaleDialog = AlertDialog.Builder(activity)
                .setTitle(2131887293)
                .setMessage(2131886902)
                .setCancelable(false)
                .setPositiveButton(2131886238) { _, _ ->
                    activity.gpsSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .create()
        }

        // If the dialog is already showing, it is not shown again, so repeated GPS alerts do not
        // stack.
        if (activity.gpsRationaleDialog != null && !activity.gpsRationaleDialog!!.isShowing) {

            // Log message to console.
            Timber.i("Showing GPS enable rationale dialog...")

            // Show the dialog.
            activity.gpsRationaleDialog?.show()
        }
    }
}
