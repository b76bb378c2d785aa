/*
 * Intent initializer whose invoke leaves the intent unchanged.
 */
package app.ui.common

import android.content.Intent

object EmptyIntentInitializer : (Intent) -> Unit {
    override fun invoke(intent: Intent): Unit {
    }
}
