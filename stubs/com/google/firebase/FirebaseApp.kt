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

    /** The key under which the default app keeps its data: its name and its application id, URL-safe Base64. */
    fun getPersistenceKey(): String {
        val flags = android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING
        return android.util.Base64.encodeToString("[DEFAULT]".toByteArray(), flags) + "+" +
            android.util.Base64.encodeToString(appContext.packageName.toByteArray(), flags)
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
