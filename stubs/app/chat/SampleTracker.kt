// Compose's 1D velocity tracker (androidx.compose.ui.input.pointer.util.VelocityTracker1D, Lsq2 strategy) under the
// name R8 gave it when it merged it into app.chat.ChatRepository's first case. Its no-argument Kotlin constructor is
// internal to Compose, so the public one is handed on to.
package app.chat

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

fun SampleTracker(): VelocityTracker1D = VelocityTracker1D(false)
