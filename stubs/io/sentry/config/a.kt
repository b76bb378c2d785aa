// Stands in for a shrunk composable R8 placed under this Sentry package name: the screen's Material theme wrapper.
package io.sentry.config

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun a(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
