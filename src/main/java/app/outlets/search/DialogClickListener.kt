/*
 * Routes clicks from ClaimOutletDialog's buttons. Every action first calls k0(false, false) on the
 * dialog, and action 0 then also posts Unit to the view model's takePhotoEvent.
 */
package app.outlets.search

import android.view.View

class DialogClickListener(
    val activity: ClaimOutletDialog,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.k0(
                    false,
                    false
                )
                activity.viewModel.takePhotoEvent.k(Unit)
            }

            else -> {
                activity.k0(
                    false,
                    false
                )
            }

        }
    }
}
