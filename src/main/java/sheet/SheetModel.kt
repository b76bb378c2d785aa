package sheet

/** What a confirmation sheet shows: title, message and the labels of its two buttons. */
data class SheetModel(
    val title: String,
    val message: String,
    val confirmLabel: String = "Confirm",
    val dismissLabel: String = "Cancel",
)
