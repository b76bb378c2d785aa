package auth

import app.outlet.data.RemoteRepository

// The DI builds this where a view model takes the FacebookLogin it extends.
class UserSessionUseCase(api: RemoteRepository) : FacebookLogin(api)
