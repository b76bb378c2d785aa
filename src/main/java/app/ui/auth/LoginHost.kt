package app.ui.auth

import android.content.Intent

/** A login screen that hands a sign-in activity's result to its [launcher]. */
interface LoginHost {
    val launcher: AuthResultLauncher

    fun interface AuthResultLauncher {
        fun launch(authType: String, resultCode: Int, data: Intent?)
    }
}
