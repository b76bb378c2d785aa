package com.renlaro.app

import android.app.Application
import app.data.preferences.SessionPrefs

class RenlaroApp : Application() {

    override fun onCreate() {
        super.onCreate()
        SessionPrefs.preferences = getSharedPreferences("${packageName}_preferences", MODE_PRIVATE)
    }
}
