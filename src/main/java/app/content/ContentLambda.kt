package app.content

import androidx.compose.runtime.Composable

/** The content a row composable is handed. */
typealias ContentLambda = @Composable () -> Unit
