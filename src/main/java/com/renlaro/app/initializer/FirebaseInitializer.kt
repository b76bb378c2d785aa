/*
 * Hooks Firebase setup into AndroidX App Startup so the default FirebaseApp exists early, with no
 * other initializers required first.
 */
package com.renlaro.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseInitializer : Initializer<FirebaseApp> {
    override fun create(context: Context): FirebaseApp {
        // When initializeApp returns null, getInstance is asked for the default app instead.
        return FirebaseApp.initializeApp(context) ?: FirebaseApp.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
