package com.renlaro.app.features.deleteprofile

import android.app.Activity
import android.content.Intent
import android.widget.Button

// Disables the button while a request runs (loading) and enables it again afterwards.
fun Button.toggle(loading: Boolean) {
    isEnabled = !loading
}

// Starts the given activity with the intent that [extras] fills, and returns that intent.
fun Activity.launchActivity(activityClass: Class<out Activity>, extras: Intent.() -> Unit = {}): Intent {
    val intent = Intent(this, activityClass).apply(extras)
    startActivity(intent)
    return intent
}
