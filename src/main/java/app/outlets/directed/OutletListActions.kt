/*
 * Handles the outlet list's actions by index: 0 refreshes the list, 1 opens map directions to the
 * outlet's coordinates, and any other index starts the survey for the outlet. Indices other than 0
 * cast the argument to DisplayOutlet and throw on anything else.
 */
package app.outlets.directed

import android.content.Intent
import android.net.Uri
import app.intents.surveyIntent
import app.map.DisplayOutlet
import timber.log.Timber

class OutletListActions(private val index: Int, private val fragment: DirectedOutletsFragment) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                Timber.d("Refresh nearby outlet list")
                fragment.adapter.refresh()
            }

            1 -> {
                val safeDisplayOutlet = (it as DisplayOutlet)

                // Inside apply, lat and lng resolve to the outlet's own fields.
                safeDisplayOutlet.apply {
                    val context = fragment.requireContext()
                    val geoUri =
                        "https://www.google.com/maps/dir/?api=1&destination=$lat,$lng"
                    Timber.d("Open google map direction: $geoUri")
                    val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                    }

                    context.startActivity(mapIntent)
                }
            }

            else -> {
                (it as DisplayOutlet).run {
                    var context = fragment.requireContext()
                    // The survey comes from the paging view model, where the fragment stored it in
                    // onViewCreated.
                    val survey = fragment.pagingViewModel.gig
                    context.startActivity(surveyIntent(context, survey, outletLocationEntityId = id))
                }
            }
        }
    }
}
