package app.ui.compose

/** An option of a single-choice list: its label and whether it is the chosen one. */
data class SelectableOption(val label: String, val isSelected: Boolean)
