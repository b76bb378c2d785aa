// Adapter: userinfo.UserInfoCallback is the Facebook SDK's Utility.GraphMeRequestWithCacheCallback with its two
// answers renamed (onUserInfoLoaded is onSuccess, onUserInfoFailed is onFailure).
package userinfo

import com.facebook.FacebookException
import com.facebook.internal.Utility
import org.json.JSONObject

interface UserInfoCallback : Utility.GraphMeRequestWithCacheCallback {
    fun onUserInfoLoaded(userInfo: JSONObject?)

    fun onUserInfoFailed(error: FacebookException?)

    override fun onSuccess(userInfo: JSONObject?) = onUserInfoLoaded(userInfo)

    override fun onFailure(error: FacebookException?) = onUserInfoFailed(error)
}
