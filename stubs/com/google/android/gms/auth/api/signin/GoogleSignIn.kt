// Stands in for play-services-auth's GoogleSignIn (Google sign-in is not available here): the client for the
// given options; no account is ever signed in on this device.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(activity, options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = GoogleSignInClient.signedIn
}
