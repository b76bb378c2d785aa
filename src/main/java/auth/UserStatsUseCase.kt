package auth

import app.outlet.data.RemoteRepository

class UserStatsUseCase(val api: RemoteRepository) {

    suspend fun loginWithGoogle(socialAccessToken: String) =
        GoogleLogin(api).loginWithGoogle(socialAccessToken)

}
