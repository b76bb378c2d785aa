package app.compose2

import androidx.compose.runtime.Composable

/** What a ScopedValueEffect publishes: the [content] shown while its [action] runs. */
class CompressionTarget(val action: Action, val content: @Composable () -> Unit) {
    fun interface Action {
        suspend fun execute()
    }
}
