package com.renlaro.app.ui.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [onGranted] once, when [owner] resumes after the location permission was granted
 * (e.g. from the system settings) while it had not been when the watch started.
 */
fun watchLocationPermission(context: Context, owner: LifecycleOwner, onGranted: () -> Unit) {
    fun granted() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    if (granted()) return
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (granted()) {
                owner.lifecycle.removeObserver(this)
                onGranted()
            }
        }
    })
}
