/*
 * Handles a completed Graph API request in one of three modes, chosen by kind, and casts target to
 * the type that mode expects. Kinds 0 and 1 act only when the response has no error and its JSON
 * has success set to true. Kind 0 then passes the ErrorReport's name to d_2.k, and kind 1 passes
 * the name of each ReportRecord in the list. Any other kind copies token fields from the response
 * JSON into a TokenData.
 */
package app.graph

import com.facebook.GraphResponse
import com.facebook.GraphRequest
import graphapi.json
import org.json.JSONException
import reports.ReportRecord
import token.TokenData

class GraphResponseCallback(@JvmField val target: Any, @JvmField val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            0 -> {
                val context = target as ErrorReport
                try {
                    if (response.error == null) {
                        val d = response.json
                        // getBoolean throws JSONException when success is missing or not a
                        // boolean, and the catch swallows it. A null JSON body skips the call.
                        if (d?.getBoolean("success") == true) {
                            com.bumptech.glide.d_2.k(context.name)
                        }
                    }
                } catch (e: JSONException) {
                    // A malformed response is ignored
                }
            }
            1 -> {
                val context = target as ArrayList<ReportRecord>
                try {
                    if (response.error == null) {
                        val d = response.json
                        if (d?.getBoolean("success") == true) {
                            for (eventState in context) {
                                com.bumptech.glide.d_2.k(eventState.name)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A malformed response is ignored
                }
            }
            else -> {
                // This branch checks no response error, and a null JSON body leaves the token
                // untouched.
                val context = target as TokenData
                val d = response.json
                if (d != null) {
                    context.accessToken = d.optString("access_token")
                    context.expiresAt = d.optInt("expires_at")
                    context.expiresIn = d.optInt("expires_in")
                    context.dataAccessExpirationTime = d.optLong("data_access_expiration_time")
                    // Each opt getter falls back when its key is absent. Strings become empty and
                    // numbers become zero, but graph_domain is given an explicit null default
                    // instead.
                    context.graphDomain = d.optString("graph_domain", null)
                }
            }
        }
    }
}
