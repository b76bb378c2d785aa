package auth

import app.outlet.data.RemoteRepository

class UserSessionUseCase(val api: RemoteRepository) {

    suspend fun loginWithFacebook(socialAccessToken: String) =
        FacebookLogin(api).loginWithFacebook(socialAccessToken)

}
