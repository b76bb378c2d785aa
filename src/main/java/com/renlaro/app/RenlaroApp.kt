/*
 * Prepares shared state when the process starts and hands the dependency component to the rest of
 * the app. onCreate keeps a fixed order: session preferences and Firebase first, then the
 * component, then the listeners that read from it. A language change restarts the task at the
 * splash screen.
 */
package com.renlaro.app

import android.app.Application
import android.content.Intent
import androidx.startup.AppInitializer
import com.facebook.FacebookSdk
import app.auth.unauthorized.UnauthorizedReceiver
import app.data.preferences.SessionPrefs
import app.di.ApplicationComponentImpl
import app.di.ChangeLanguageCollector
import com.renlaro.app.initializer.FirebaseInitializer
import component.ComponentHolder
import events.AppEventBus
import events.AppEvent
import kotlinx.coroutines.MainScope
import modules.AppModule

class RenlaroApp : Application(), ComponentHolder {

    lateinit var component: ApplicationComponentImpl

    override fun onCreate() {
        super.onCreate()
        // SessionPrefs is read by later steps and by onLanguageChanged, so it gets its preferences
        // first; the name is the package name plus "_preferences".
        SessionPrefs.preferences = getSharedPreferences("${packageName}_preferences", MODE_PRIVATE)
        AppInitializer.getInstance(this).initializeComponent(FirebaseInitializer::class.java)
        // What the Facebook SDK's init provider does; the library manifests are not merged into this one.
        FacebookSdk.sdkInitialize(this)
        // generatedComponent returns this same instance, and because the field is lateinit,
        // reading it before this line throws.
        component = ApplicationComponentImpl(AppModule(this))
        UnauthorizedReceiver.register(this)
        // The object from authInterceptorProvider is cast to the event bus, and its events go to
        // ChangeLanguageCollector on a main-thread scope that nothing here cancels.
        @Suppress("UNCHECKED_CAST")
        (component.authInterceptorProvider.get() as AppEventBus)
            .subscribe(MainScope(), ChangeLanguageCollector(this, null) as suspend (AppEvent) -> Unit)
    }

    // The language was changed: the app starts again from the splash screen, translating into the new language.
    fun onLanguageChanged() {
        // An implicit action limited to this package; NEW_TASK is needed because startActivity is
        // called from the application context, and CLEAR_TASK drops the old back stack.
        val intent = Intent("com.renlaro.app.actions.OPEN_SPLASH").setPackage(packageName)
            .putExtra("com.renlaro.app.extras.TRANSLATOR_LANGUAGE", SessionPrefs.getLanguage())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun generatedComponent(): Any = component
}
