// Adapters to the Facebook SDK's login classes under renamed names: LoginHandler is LoginMethodHandler (loginFlow
// is its LoginClient), TokenLoginHandler is GetTokenLoginMethodHandler (completeLogin is complete), LoginRequest /
// ResultCode are LoginClient.Request / Result.Code; LoginResult builds a LoginClient.Result (its constructor is internal).
package login

import android.os.Bundle
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler

typealias LoginHandler = LoginMethodHandler
typealias TokenLoginHandler = GetTokenLoginMethodHandler
typealias LoginRequest = LoginClient.Request
typealias ResultCode = LoginClient.Result.Code

fun LoginMethodHandler.loginFlow(): LoginClient = loginClient

fun GetTokenLoginMethodHandler.completeLogin(request: LoginClient.Request, extras: Bundle) {
    complete(request, extras)
}

fun LoginResult(
    request: LoginClient.Request?,
    code: LoginClient.Result.Code,
    token: com.facebook.AccessToken?,
    authenticationToken: com.facebook.AuthenticationToken?,
    errorMessage: String?,
    errorCode: String?
): LoginClient.Result = LoginResults.create(request, code, token, authenticationToken, errorMessage, errorCode)
