package uistate

/** The app shell's state: whether a user is signed in, and the start route of the navigation graph. */
data class AppUiState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val startRoute: String = "main",
)
