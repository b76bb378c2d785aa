package youui

/** The "You" screen: how many outlets the user has. */
data class YouUiState(val itemCount: Int)
