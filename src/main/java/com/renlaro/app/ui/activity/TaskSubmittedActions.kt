package com.renlaro.app.ui.activity

import android.content.Intent

/** Done with the "task submitted" screen: back to the main screen, with the screens of the finished task closed. */
fun TaskSubmittedActivity.submit() {
    startActivity(Intent("com.renlaro.app.actions.OPEN_MODERN_MAIN").setPackage(packageName))
    finishAffinity()
}
