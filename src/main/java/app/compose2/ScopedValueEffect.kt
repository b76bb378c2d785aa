package app.compose2

internal class ScopedValueEffect(
    private val scope: Logger2,
    private val provider: CompressionTarget,
) {
    // Publishes the provider as the current value while its action runs, then clears it.
    suspend fun run() {
        // The finally block clears the value even if the action throws or the coroutine is
        // cancelled.
        try {
            scope.state.value = provider
            provider.action.execute()
        } finally {
            scope.state.value = null
        }
    }
}
