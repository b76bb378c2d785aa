package com.renlaro.app

import android.app.Application
import androidx.startup.AppInitializer
import com.facebook.FacebookSdk
import app.auth.unauthorized.UnauthorizedReceiver
import app.data.preferences.SessionPrefs
import app.di.ApplicationComponentImpl
import com.renlaro.app.initializer.FirebaseInitializer
import component.ComponentHolder
import modules.AppModule

class RenlaroApp : Application(), ComponentHolder {

    lateinit var component: ApplicationComponentImpl

    override fun onCreate() {
        super.onCreate()
        SessionPrefs.preferences = getSharedPreferences("${packageName}_preferences", MODE_PRIVATE)
        AppInitializer.getInstance(this).initializeComponent(FirebaseInitializer::class.java)
        // What the Facebook SDK's init provider does; the library manifests are not merged into this one.
        FacebookSdk.sdkInitialize(this)
        component = ApplicationComponentImpl(AppModule(this))
        UnauthorizedReceiver.register(this)
    }

    override fun generatedComponent(): Any = component
}
