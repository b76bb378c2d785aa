package auth

import app.outlet.data.RemoteRepository

// The DI builds this where a view model takes the GoogleLogin it extends.
class UserStatsUseCase(api: RemoteRepository) : GoogleLogin(api)
