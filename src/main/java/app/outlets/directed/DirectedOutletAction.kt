/*
 * Dispatches one of several activity actions when invoked as a no-argument function, with the
 * integer kind given at construction choosing the action.
 */
package app.outlets.directed

import com.renlaro.app.features.outlets.R
import com.renlaro.app.features.outlets.directed.DirectedOutletActivity
import timber.log.Timber

class DirectedOutletAction(
    private val activity: DirectedOutletActivity,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = with(activity) {
        when (kind) {
            0 -> {
                // Kind 0 runs the location permission check again, passing true.
                checkLocationPermission(true)
                Unit
            }

            1 -> {
                Timber.d("Show GPS enable rationale dialog")
                // Kind 1 shows a dialog saying location services are required; its positive button
                // uses PermissionDialogListener kind 1, which calls requestLocationSettings.
                A3.S0_2(this).apply {
                    val params = c as k.c_2
                    params.d = getString(R.string.permissions_required)
                    params.f = getString(R.string.location_services_required)
                    q(
                        R.string.ok,
                        PermissionDialogListener(this@with, 1)
                    )
                }.s()
                Unit
            }

            // Kinds 2 and 5 both call f, kinds 3 and 6 both call i, and kind 4 and any other value
            // call g.
            2 -> f()
            3 -> i()
            4 -> g()
            5 -> f()
            6 -> i()
            else -> g()
        }
    }
}
