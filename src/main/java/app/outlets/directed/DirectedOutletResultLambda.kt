/*
 * Handles a one-argument callback for the activity, with kind choosing between launching the
 * permission request and forwarding a location to the survey.
 */
package app.outlets.directed

import android.location.Location
import com.renlaro.app.features.outlets.directed.DirectedOutletActivity
import timber.log.Timber

class DirectedOutletResultLambda(
    private val activity: DirectedOutletActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        with(activity) {
            when (kind) {
                // Kind 0 ignores the result and requests every permission in locationPermissions.
                0 -> permissionLauncher.launch(locationPermissions.toTypedArray())
                else -> {
                    // Any other kind expects a Location, and a result of another type throws
                    // ClassCastException.
                    val location = result as Location
                    Timber.d("Location: ${location.latitude} - ${location.longitude}")
                    outletViewModelDelegate.value.survey.k(location)
                }
            }
        }
    }
}
