// Stands in for Firebase's FirebaseApp (Firebase isn't served here): the default app, set up from the application
// context by initializeApp and handed out by getInstance, as the real one.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(private val appContext: Context) {
    @Volatile
    private var deleted = false

    fun getApplicationContext(): Context {
        checkNotDeleted()
        return appContext
    }

    fun delete() {
        deleted = true
        synchronized(lock) { if (default === this) default = null }
    }

    internal fun checkNotDeleted() {
        check(!deleted) { "FirebaseApp was deleted" }
    }

    companion object {
        private val lock = Any()
        private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(lock) {
            default ?: FirebaseApp(context.applicationContext ?: context).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = synchronized(lock) {
            default ?: throw IllegalStateException(
                "Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first."
            )
        }
    }
}
