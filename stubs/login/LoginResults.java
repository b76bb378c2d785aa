// Adapter: builds the Facebook SDK's LoginClient.Result, whose Kotlin constructor is internal (public to Java).
package login;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.login.LoginClient;

public final class LoginResults {
    private LoginResults() {
    }

    public static LoginClient.Result create(LoginClient.Request request, LoginClient.Result.Code code,
            AccessToken token, AuthenticationToken authenticationToken, String errorMessage, String errorCode) {
        return new LoginClient.Result(request, code, token, authenticationToken, errorMessage, errorCode);
    }
}
