// Adapter: app.runtime.UiComposer, androidx.compose.runtime.Composer under a renamed name, with its renamed members
// (isSkipping = skipping, skipGroup = skipToGroupEnd, shouldRun(flags, changed) = "run unless nothing changed").
package app.runtime

import androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.skipGroup() = skipToGroupEnd()

fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
