package navstate

/** The main screen's bottom-bar destinations and the one that is selected. */
data class NavigationState(
    val routes: List<String> = emptyList(),
    val selectedRoute: String? = null,
    val onSelect: (String) -> Unit = {},
)
