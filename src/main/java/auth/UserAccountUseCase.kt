package auth

import app.outlet.data.RemoteRepository

class UserAccountUseCase(val api: RemoteRepository) {

    suspend fun logInWithEmail(email: String, password: String) =
        EmailLogin(api).loginWithEmail(email, password)

}
