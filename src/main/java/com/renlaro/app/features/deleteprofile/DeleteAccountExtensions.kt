package com.renlaro.app.features.deleteprofile

import android.app.Activity
import android.content.Intent
import android.widget.Button

// Disables the button while a request runs (loading) and enables it again afterwards.
fun Button.toggle(loading: Boolean) {
    isEnabled = !loading
}

// Starts the given activity and returns the intent it was started with.
fun Activity.launchActivity(activityClass: Class<out Activity>): Intent {
    val intent = Intent(this, activityClass)
    startActivity(intent)
    return intent
}
