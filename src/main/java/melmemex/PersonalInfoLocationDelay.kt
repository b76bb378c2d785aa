/*
 * Waits one second, then runs the GPS check inside the mainDispatcher context.
 */
package melmemex

import com.renlaro.app.ui.activity.MyPersonalInfoActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MyPersonalInfoActivity.checkLocationStateWithDelay() {
    delay(1000L)
    withContext(mainDispatcher) {
        checkLocationState()
    }
}
