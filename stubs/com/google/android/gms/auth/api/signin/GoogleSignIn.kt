// Stands in for play-services-auth's GoogleSignIn (Google sign-in is not available here): the client for the
// given options; no account is ever signed in on this device.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(activity, options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = GoogleSignInClient.signedIn

    /** The account in a sign-in activity's result intent, or the failure status it carries. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        @Suppress("DEPRECATION")
        val account = data?.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
        if (account != null) {
            GoogleSignInClient.signedIn = account
            return Tasks.forResult(account)
        }
        @Suppress("DEPRECATION")
        val status = data?.getParcelableExtra<Status>("googleSignInStatus") ?: Status(8)
        return Tasks.forException(ApiException(status))
    }
}
