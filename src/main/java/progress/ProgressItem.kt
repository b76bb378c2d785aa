package progress

/** What a progress card shows: title, optional subtitle, the labels at both ends of the bar and the progress (0..1). */
data class ProgressItem(
    val title: String,
    val subtitle: String?,
    val startLabel: String?,
    val endLabel: String?,
    val progress: Float,
)
