// Stands in for obfuscated androidx.activity names that app.ui.common calls: b() is the activity's
// OnBackPressedDispatcher, d() its onBackPressed().
package app.ui.common

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

fun ComponentActivity.b(): OnBackPressedDispatcher = onBackPressedDispatcher

fun OnBackPressedDispatcher.d() = onBackPressed()
