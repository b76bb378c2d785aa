/*
 * Scans 1D barcodes with the camera for a survey and sends the user on to a checklist screen when
 * the view model reports a result. onCreate first stores screen metrics, then checks the survey id
 * from the intent. A non-positive id shows a blocking error dialog that closes the screen.
 * Otherwise it builds the loading dialog, an ML Kit barcode client and a lifecycle-bound camera
 * controller whose analyzer runs on the main thread. The view model's state LiveData drives the
 * rest: it shows or hides the loading dialog, opens dialogs, or unbinds the camera and moves on.
 */
package com.renlaro.app.features.barcodescan

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageAnalysis
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.renlaro.app.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCameraVisionBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import screen.ScreenMetrics
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
class CameraVisionActivity : AppCompatActivity() {
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var coroutineScope: CoroutineScope

    private val viewModel: CameraVisionViewModel by viewModels()
    private val started = AtomicBoolean(false)
    private lateinit var binding: ActivityCameraVisionBinding
    /**
     * Kept so later navigation can stamp the id onto the scan result; stays 0 when the intent has
     * no survey id.
     */
    private var surveyIdValue: Int = 0
    /**
     * Holds the raw value of the last first-in-frame barcode that was not blank; a later scan
     * overwrites it.
     */
    private var cameraTypeName: String? = null
    private var progressDialog: ProgressDialog? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Assigned only in the valid-survey branch of onCreate, so the branches below that call unbind
     * rely on that branch having run.
     */
    lateinit var lifecycleCameraController: LifecycleCameraController
    private lateinit var barcodeScanner: BarcodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getScreenDimension()

        binding = ActivityCameraVisionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives 0, so it falls into the invalid branch just like a negative id
        // such as -3.
        val surveyId = intent.getIntExtra("com.renlaro.app.extras.SURVEY_ID", 0)
        surveyIdValue = surveyId
        if (surveyId <= 0) {
            Timber.e("Invalid Survey ID: $surveyId. Closing the barcode scanner screen.")
            // Not cancellable, so the OK button, which also finishes the activity, is the only way
            // out.
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.ecdis_scan_error_title)
                .setMessage(R.string.survey_error_alert_no_questions)
                .setCancelable(false)
                .setPositiveButton(R.string.button_generic_text_ok) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        } else {
            // Created here but not shown; it appears when a frame holds a barcode or when the
            // state asks for it.
            progressDialog = ProgressDialog(this, R.style.LoadingDialogTheme).apply {
                setMessage(getString(R.string.text_loading_data))
                setCancelable(false)
            }

            lifecycleCameraController = LifecycleCameraController(baseContext)

            // Restricts detection to these eight 1D formats, so QR and other 2D codes are never
            // reported.
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_UPC_A,
                    Barcode.FORMAT_UPC_E,
                    Barcode.FORMAT_EAN_8,
                    Barcode.FORMAT_EAN_13,
                    Barcode.FORMAT_CODE_39,
                    Barcode.FORMAT_CODE_93,
                    Barcode.FORMAT_CODE_128,
                    Barcode.FORMAT_ITF
                )
                .build()

            barcodeScanner = BarcodeScanning.getClient(options)

            lifecycleCameraController.run {
                // Results use the original image-analysis coordinates with no mapping to the
                // preview, and the callback runs on the main executor, so it can touch the dialogs
                // directly.
                val analyzer = MlKitAnalyzer(
                    listOf(barcodeScanner),
                    ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL,
                    ContextCompat.getMainExecutor(this@CameraVisionActivity)
                ) { result ->
                    val list = result.getValue(barcodeScanner)
                    // A null or empty list skips the frame. Otherwise only list[0] counts: a frame
                    // with two codes uses the first one. The dialog is shown at once and dismissed
                    // again if that code's raw value is null or blank.
                    if (!list.isNullOrEmpty()) {
                        progressDialog?.show()
                        if (!list[0].rawValue.isNullOrBlank()) {
                            cameraTypeName = list[0].rawValue
                        } else {
                            progressDialog?.dismiss()
                        }
                    }
                }
                // Frames are handed to the analyzer on the main executor, the same one the ML Kit
                // callback uses.
                setImageAnalysisAnalyzer(
                    ContextCompat.getMainExecutor(this@CameraVisionActivity),
                    analyzer
                )
                // Binding ties opening and closing the camera to this activity's lifecycle; the
                // bound controller is then attached to the preview view.
                bindToLifecycle(this@CameraVisionActivity)
                binding.cameraView.controller = lifecycleCameraController
            }
        }

        // Runs in both branches, so the screen observes state even while the invalid-id dialog is
        // showing.
        observeViewModelEvents()
    }

    // Stores the screen density and size for later layout calculations.
    private fun getScreenDimension() {
        // Density comes from the resources' display metrics and does not depend on the display
        // lookup below.
        ScreenMetrics.density = resources.displayMetrics.density
        // API 30 and up read the activity's display; older versions use the WindowManager default
        // display. When neither gives a display, ScreenMetrics.size keeps its previous value.
        val display: Display? = if (Build.VERSION.SDK_INT >= 30) {
            this.display
        } else {
            (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
        }
        display?.getSize(ScreenMetrics.size)
    }

    private fun observeViewModelEvents() {
        viewModel.state.observe(this) { events ->
            when (events) {
                CameraVisionUIState.ShowProgressBar -> progressDialog?.show()
                CameraVisionUIState.HideProgressBar -> progressDialog?.dismiss()
                is CameraVisionUIState.GotoNextScreen -> {
                    // Releases the camera before leaving, so the analyzer stops delivering frames.
                    lifecycleCameraController.unbind()

                    val scanResult = events.data
                    // The scan result gets the survey id from the intent before it is put into the
                    // next screen's intent.
                    scanResult.surveyId = surveyIdValue
                    val intent = ChecklistCachedHomeActivity.getStartIntent(this, scanResult)
                    // If the target activity is already in the task, CLEAR_TOP clears the
                    // activities above it rather than stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(CountrySpecificIntentResolver.resolve(this, intent))
                    finish()
                }
                is CameraVisionUIState.ShowDialogMessage -> {
                    val scanResult = events.data
                    scanResult.surveyId = surveyIdValue
                    // Yes unbinds the camera and opens the cached checklist screen without
                    // CLEAR_TOP. No only dismisses, and scanning continues because the camera
                    // stays bound.
                    val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    alertDialogBuilder.setIcon(R.drawable.ic_new_material_warning_icon)
                    alertDialogBuilder.setTitle(getString(R.string.ecdis_scan_error_title))
                    alertDialogBuilder.setMessage(getString(R.string.yes_no_dialog_message))
                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.setPositiveButton(getString(R.string.yes_button_message)) { dialog, _ ->
                        lifecycleCameraController.unbind()
                        dialog.dismiss()
                        val intent = ChecklistCachedScreenActivity.getStartIntent(this, scanResult)
                        startActivity(CountrySpecificIntentResolver.resolve(this, intent))
                        finish()
                    }
                    alertDialogBuilder.setNegativeButton(getString(R.string.no_button_message)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    alertDialogBuilder.show()
                }
                is CameraVisionUIState.ShowDialogMessageWithoutOption -> {
                    // Information only: the single button just dismisses, and the camera keeps
                    // scanning.
                    val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    alertDialogBuilder.setIcon(R.drawable.ic_new_material_warning_icon)
                    alertDialogBuilder.setTitle(getString(R.string.ecdis_scan_error_title))
                    alertDialogBuilder.setMessage(events.message)
                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.setPositiveButton(getString(R.string.yes_button_message)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    alertDialogBuilder.show()
                }
                is CameraVisionUIState.ShowErrorDialog -> {
                    // The loading dialog is closed first so it does not sit over the error dialog.
                    progressDialog?.dismiss()
                    CountyErrorDialogBuilder(this)
                        .showErrorDialog(this, events.exception, R.string.text_data_fetch_failed)
                }
                is CameraVisionUIState.ShowAlreadyScannedMessage -> {
                    // Not cancellable, and OK finishes the activity, so an already-scanned result
                    // always ends this screen.
                    val alertDialogBuilder = AlertDialog.Builder(
                        this, R.style.AlertDialogTheme
                    )
                    alertDialogBuilder.setIcon(R.drawable.ic_new_material_warning_icon)
                    alertDialogBuilder.setTitle(getString(R.string.checklist_already_scanned_title))
                    alertDialogBuilder.setMessage(events.message)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(getString(R.string.button_generic_text_ok)) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    alertDialogBuilder.show()
                }
            }
        }
        // Any event dismisses the loading dialog, whatever its content.
        viewModel.events.observe(this) {
            progressDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scanner is created only for a valid survey id, so the check avoids touching an
        // unassigned lateinit on the error path.
        if (::barcodeScanner.isInitialized) {
            barcodeScanner.close()
        }
    }
}
