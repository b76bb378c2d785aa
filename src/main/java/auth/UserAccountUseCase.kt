package auth

import app.outlet.data.RemoteRepository

// The DI builds this where a view model takes the EmailLogin it extends.
class UserAccountUseCase(api: RemoteRepository) : EmailLogin(api) {

    suspend fun logInWithEmail(email: String, password: String) =
        EmailLogin(api).loginWithEmail(email, password)

}
