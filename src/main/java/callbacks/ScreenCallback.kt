package callbacks

import app.auth.navigation.AuthNavigator

/** What the auth screens hand on to: the auth flow's navigator and what a finished log-in does. */
class ScreenCallback(val navigator: AuthNavigator, val onLoggedIn: () -> Unit)
