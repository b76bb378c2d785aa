package capture

/** Where a snap-and-score scan stands: the analysis steps shown so far and whether the result is in. */
data class ScanState(
    val steps: List<String> = emptyList(),
    val isComplete: Boolean = false,
)
