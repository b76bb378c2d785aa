// Adapters to the Facebook SDK's login classes under renamed names: LoginHandler is LoginMethodHandler (loginFlow
// is its LoginClient), TokenLoginHandler is GetTokenLoginMethodHandler (completeLogin is complete), LoginRequest /
// LoginResult / ResultCode are LoginClient.Request / Result / Result.Code.
package login

import android.os.Bundle
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler

typealias LoginHandler = LoginMethodHandler
typealias TokenLoginHandler = GetTokenLoginMethodHandler
typealias LoginRequest = LoginClient.Request
typealias LoginResult = LoginClient.Result
typealias ResultCode = LoginClient.Result.Code

fun LoginMethodHandler.loginFlow(): LoginClient = loginClient

fun GetTokenLoginMethodHandler.completeLogin(request: LoginClient.Request, extras: Bundle) {
    complete(request, extras)
}
