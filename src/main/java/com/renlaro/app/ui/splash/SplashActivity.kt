/*
 * Runs the launch screen. onCreate first refreshes a saved exchange-rate setting, then fades in
 * the logo. It then uses the saved or device language, and whether a translation model was
 * downloaded, to choose between routing at once, requesting a language change, or downloading the
 * model first. In each of these paths routing goes through routeToLoginOrHome, which opens either
 * the logged-in flow or authentication. Meanwhile onResume asks Play for update info and posts it
 * into SplashViewModel, whose events the observers set up in onCreate turn into an immediate
 * update flow, an error dialog or routing.
 */
package com.renlaro.app.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.splash.callbacks.SplashProviderLambda
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.ExchangeCurrency
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.databinding.ActivitySplashBinding
import com.renlaro.app.viewmodel.TransactionViewModel
import app.ui.common.BaseActivity
import continuations.ModelContinuation
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogHelper
import executors.DirectExecutor
import kotlinx.coroutines.launch
import app.language.SupportedLanguages
import options.FontProviderLoader
import app.data.preferences.SessionPrefs
import app.renlaro.async.fetchExchangeCurrency
import timber.log.Timber
import update.UpdateError
import utils.ColorUtils
import java.util.Locale

@AndroidEntryPoint
class SplashActivity : BaseActivity() {

    /**
     * ViewModelLazy builds each view model on first access, from a store, a factory and creation
     * extras that SplashProviderLambda returns for different index arguments.
     */
    val transactionViewModel by ViewModelLazy(TransactionViewModel::class, { SplashProviderLambda(this, 1)() as ViewModelStore }, { SplashProviderLambda(this, 0)() as ViewModelProvider.Factory }, { SplashProviderLambda(this, 2)() as CreationExtras })
    val viewModel by ViewModelLazy(SplashViewModel::class, { SplashProviderLambda(this, 4)() as ViewModelStore }, { SplashProviderLambda(this, 3)() as ViewModelProvider.Factory }, { SplashProviderLambda(this, 5)() as CreationExtras })

    lateinit var binding: ActivitySplashBinding

    var translatorLanguage: String? = null

    val translator = FontProviderLoader.createTranslator()

    /**
     * Registered as a property so it exists before the activity starts, which the result API
     * requires; a cancelled or failed update is treated like no update, so the splash goes on to
     * routing.
     */
    val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            viewModel.handleNoUpdate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val gson = Gson()
        val exchangeRateJson   = SessionPrefs.preferences.getString("EXCHANGE_CURRENCY", null)
        // Gson returns null for a null string, so a missing preference yields null here and the
        // currency block is skipped.
        val exchangeRateCurrency = gson.fromJson(exchangeRateJson, ExchangeRateCurrency::class.java)
        val currency = exchangeRateCurrency?.source?.currency
        if (null != currency) {
            // A USD source needs no conversion, so the saved value is overwritten; any other
            // currency, for example EUR, starts a fetch for ExchangeCurrency(1.0, EUR, USD) in the
            // transaction view model's scope.
            if ("USD" == currency) {
                SessionPrefs.preferences.edit().apply {
                    putString("EXCHANGE_CURRENCY", gson.toJson(null))
                    apply()
                }
            } else {
                val exchangeCurrency  = ExchangeCurrency(1.0, currency, "USD")
                with(transactionViewModel) {
                    viewModelScope.launch {
                        fetchExchangeCurrency(exchangeCurrency)
                    }
                }
            }

        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ColorUtils.applyStatusBar(this, R.color.white, true)
        TranslatorReadRequestWrapper.start(translator)
        // A non-empty extra here selects the model-download path below instead of the
        // change-language broadcast.
        translatorLanguage = intent?.getStringExtra("com.renlaro.app.extras.TRANSLATOR_LANGUAGE")
        initPushToken()

        val language = SessionPrefs.preferences.getString("language", null)

        // Falls back to the device language, then to English, when the saved one is missing or unsupported
        val currentLang = if (language.isNullOrEmpty() || !SupportedLanguages.languages.contains(language)) {
            Locale.getDefault().language.let {
                if (SupportedLanguages.languages.contains(it)) {
                    it
                } else {
                    "en"
                }
            }
        } else {
            language
        }
        // The flag is set only by downloadTranslatorModel's success listener, so a later launch in
        // the same language skips the download.
        val isModelLoaded = SupportedLanguages.languages.contains(currentLang) &&
            SessionPrefs.preferences.getBoolean("language_model_downloaded", false)
        // Records whether a branch already started the fade, so the fallback below runs only on
        // the broadcast path; for example, saved language fr with no model and no extra sends the
        // broadcast and still routes after 2000 ms.
        var animationStarted = false

        if ((currentLang == "en") || isModelLoaded) {
            animationStarted = true
            binding.splashIconIv.animate().setDuration(2000L).alpha(1f)
                .withEndAction {
                    routeToLoginOrHome()
                }
        } else {
            if (translatorLanguage.isNullOrEmpty()) {
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(
                        Intent("com.renlaro.app.actions.CHANGE_LANGUAGE")
                            .apply { setPackage(packageName) }
                    )
            } else {
                // Routing happens once the translator model is downloaded
                animationStarted = true
                // This fade has no end action; routing waits for the download's success or failure
                // listener.
                binding.linearLoading.visibility = View.VISIBLE
                binding.splashIconIv.animate().setDuration(2000L).alpha(1f)
                downloadTranslatorModel()
            }
        }
        if (!animationStarted) {
            binding.splashIconIv.animate().setDuration(2000L).alpha(1f)
                .withEndAction { routeToLoginOrHome() }
        }
        with(viewModel) {
            // Fed from onResume; an available update starts an immediate flow whose result arrives
            // in updateLauncher, and anything else carries on as if there were no update.
            updateStatus.observe(this@SplashActivity) { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateLauncher,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                } else {
                    handleNoUpdate()
                }
            }
            loading.observe(this@SplashActivity) { isLoading ->
                binding.linearLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            // Update errors pass isAppUpdate true, so dismissing the dialog closes the splash.
            updateError.observe(this@SplashActivity) { error ->
                showErrorDialog(error, true)
            }
            // Posted by handleNoUpdate, after either no available update or an unsuccessful update
            // flow.
            updateResult.observe(this@SplashActivity) {
                routeToLoginOrHome()
            }
        }
    }

    fun downloadTranslatorModel() {
        val language = SessionPrefs.preferences.getString("language", null)
        // Same language resolution as onCreate; here the result only appears in the log line.
        val currentLanguage = if (language.isNullOrEmpty() || !SupportedLanguages.languages.contains(language)) {
            Locale.getDefault().language.let { current ->
                if (SupportedLanguages.languages.contains(current)) {
                    current
                } else {
                    "en"
                }
            }
        } else {
            language
        }
        Timber.d("Start downloading Firebase translator model $currentLanguage...")
        // DirectExecutor runs the continuation on whichever thread completes initTask. Success
        // records the downloaded flag for later launches, and failure routes too, so a failed
        // download still leaves the splash.
        translator.initTask.continueWithTask(DirectExecutor.INSTANCE, ModelContinuation(translator, 4))
            .addOnSuccessListener {
                SessionPrefs.preferences.edit().putBoolean("language_model_downloaded", true).apply()
                routeToLoginOrHome()
            }.addOnFailureListener {
                routeToLoginOrHome()
            }
    }

    fun routeToLoginOrHome() {
        // A stored login goes to markLoggedIn; otherwise authentication is opened through an
        // action limited to this package, and finish removes the splash from the back stack.
        if (SessionPrefs.preferences.getBoolean("IsLoginPref", false)) {
            markLoggedIn()
        } else {
            startActivity(
                Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION").setPackage(packageName)
            )
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Queried on every resume, so coming back from the update flow checks availability
            // again; postValue delivers the info to the updateStatus observer.
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                mutableUpdateStatus.postValue(appUpdateInfo)
            }
        }
    }

    /**
     * For errors other than update errors, dismissing calls handleNoUpdate so routing still goes
     * ahead.
     */
    fun showErrorDialog(error: UpdateError, isAppUpdate: Boolean) {
        DialogHelper.showDialog(
            this,
            message = getString(R.string.try_again_grid_item_text),
            negativeText = getString(R.string.ok),
            showAlert = true,
            onDismissListener = { if (isAppUpdate) finish() else viewModel.handleNoUpdate() }
        )
    }

    companion object {
        const val NO_FLAGS = 0
        const val IS_DELETE_ACCOUNT = "is_delete_account"
    }
}
