/*
 * Base activity that wraps its context with the locale from LocaleUtils, lazily builds one Hilt
 * ActivityComponentManager under double-checked locking, and builds the ViewModel factory from the
 * component entry point. It also reports notification opens and offers UI helpers for loading
 * dialogs, toasts, snackbars, alert dialogs and messages translated to the chosen language. The
 * analytics field is lateinit and only injectDependencies assigns it, so that method must run
 * before onCreate reaches the notification branch, or reading analytics throws
 * UninitializedPropertyAccessException.
 */
package app.base

import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatActivity
import analytics.Analytics
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.renlaro.app.R
import com.google.android.material.snackbar.Snackbar
import component.ComponentHolder
import app.di.ViewModelComponent as ActivityComponentImpl
import app.di.ApplicationComponentImpl
import app.core.AlertDialogBuilder
import factory.ViewModelFactoryHelper
import java.util.Locale
import app.language.SupportedLanguages
import listeners.MultiCaseFailureListener
import locale.LocaleUtils
import app.data.preferences.SessionPrefs
import splash.SplashCallback
import app.splash.callbacks.SplashMultiLambda
import options.FontProviderLoader as TranslatorProvider
import ui.AppDialog
import viewmodel.ViewModelFactory
import contracts.ComponentEntry as ViewModelFactoryEntryPoint

abstract class BaseActivity : AppCompatActivity(), ComponentHolder {

    /**
     * Read without the lock on the fast path of generatedComponent, so it must be volatile for
     * other threads to see a manager built by another thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    lateinit var analytics: Analytics
    private val lock = Any()
    /**
     * Makes injectDependencies run its body only once, so later calls do not reassign analytics.
     */
    private var injected = false

    init {
        addOnContextAvailableListener(SplashCallback(this, 2))
    }

    /**
     * Built on first use by showLoadingDialog or dismissLoadingDialog, which is after the activity
     * has a context.
     */
    private val loadingDialog by lazy { AppDialog(this) }

    /**
     * The dialog cannot be cancelled, so the user must press one of the two buttons, and each one
     * finishes the activity through DialogClickListener: kind 0 finishes at once, kind 1 opens the
     * WebView settings first.
     */
    fun showWebViewUpdateDialog() {
        val builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.device_webview_needs_to_be_updated)
        builder.setNegativeButton(R.string.update, DialogClickListener(this, 0))
        val oko = DialogClickListener(this, 1)
        builder.setPositiveButton(R.string.settings, oko)
        builder.setCancelable(false)
        builder.show()
    }

    override fun attachBaseContext(context: Context?) {
        // With a null context, super.attachBaseContext is never called, so no base context is
        // attached.
        if (context != null) {
            super.attachBaseContext(ContextWrapper(LocaleUtils.applyLocale(context)))
        }
    }

    /**
     * The outer null check skips the lock once the manager exists, and the inner check stops two
     * threads that both saw null from each creating a manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * This getter runs on every access and builds a new ViewModelFactory each time, passing
     * super's factory together with the entry point's ViewModel class names and components.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val base = super.defaultViewModelProviderFactory
        val entryPoint = com.bumptech.glide.d_2.o(ViewModelFactoryEntryPoint::class.java, this) as ActivityComponentImpl
        val viewModelKeys = entryPoint.viewModelClassNames()
        val retainedComponent = entryPoint.serviceHolder
        val singletonComponent = entryPoint.component
        val factoryHolderWrapper = ViewModelFactoryHelper(15, singletonComponent, retainedComponent, false)
        return ViewModelFactory(viewModelKeys, base, factoryHolderWrapper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports notification opens when the activity was launched from a notification
        if (intent.getBooleanExtra("com.renlaro.app.extras.OPEN_FROM_NOTIFICATION", false)) {
            // A missing type becomes "", which the isNotEmpty check below skips.
            val notificationType = intent.getStringExtra("com.renlaro.app.extras.NOTIFICATION_TYPE") ?: ""
            // Defaults to 0 when the extra is absent, so a type of "x" with no survey id is still
            // reported with surveyId 0.
            val surveyId = intent.getLongExtra("com.renlaro.app.extras.SURVEY_ID", 0L)
            if (notificationType.isNotEmpty()) {
                analytics.trackNotificationOpened(surveyId, notificationType)
            }
        }
    }

    fun dismissLoadingDialog() {
        // Every lifecycle state except DESTROYED is at least INITIALIZED, so the state check only
        // blocks the call after the activity is destroyed.
        if (loadingDialog.isShowing && lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            loadingDialog.dismiss()
        }
    }

    open fun injectDependencies() {
        if (!injected) {
            injected = true
            generatedComponent() as ActivityComponentImpl
            this.analytics = ApplicationComponentImpl.provideAnalytics()
        }
    }

    fun showLocalizedMessage(message: String) {
        // Saved language if supported, otherwise the device language if supported, otherwise English
        var sourceLanguage = SessionPrefs.preferences.getString("language", null)
        if (sourceLanguage == null || sourceLanguage.isEmpty() || !SupportedLanguages.languages.contains(sourceLanguage)) {
            sourceLanguage = Locale.getDefault().language
            if (!SupportedLanguages.languages.contains(sourceLanguage)) {
                sourceLanguage = "en"
            }
        }

        // When the fallback ends at "en", the message is shown with no translation. Otherwise a
        // translator is added as an observer of this activity's lifecycle, and the result is sent
        // to the success listener or the failure listener.
        if (sourceLanguage == "en") {
            showToast(message)
        } else {
            val translator = TranslatorProvider.createTranslator()
            lifecycle.addObserver(translator)
            val translationTask = translator.translate(message)
            translationTask.addOnSuccessListener { SplashMultiLambda(this, 5).invoke(it) }
                .addOnFailureListener(MultiCaseFailureListener(28, this, message))
        }
    }

    fun showErrorDialog() {
        val builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.an_error_has_occurred)
        builder.setPositiveButton(2131886238, null)
        builder.show()
    }

    fun showLoadingDialog() {
        // Skips the call when the dialog is already showing, so show is never called twice in a
        // row, and skips it once the activity is destroyed.
        if (!loadingDialog.isShowing && lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            loadingDialog.show()
        }
    }

    fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun showToast(message: String) {
        // A message that arrives while the activity is not resumed, such as a translation that
        // finishes after onPause, is dropped and never shown.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Android only calls this two-argument overload for activities with persistableMode set to
     * persist across reboots, so the night mode and the navigation bar colour are applied only in
     * that case.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        AppCompatDelegate.setDefaultNightMode(1)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.black)
    }
}
