// Stands in for play-services-auth's GoogleSignInClient: signInIntent asks for Google's sign-in activity,
// signOut forgets the signed-in account.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient(private val context: Context, val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .setPackage("com.google.android.gms")
            .putExtra("config", options)

    fun signOut(): Task<Void?> {
        signedIn = null
        return Tasks.forResult(null)
    }

    companion object {
        @JvmStatic
        internal var signedIn: GoogleSignInAccount? = null
    }
}
