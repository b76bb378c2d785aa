/*
 * Kind 0 calls enableLocation(true). Any other kind shows a dialog whose single button goes
 * through SettingsClickListener kind 1 to the owner's location enabler.
 */
package location2

import location.MapLocationHelper as Logger2
import app.core.AlertDialogBuilder

class PermissionDialogLambda(val owner: Logger2, val kind: Int) : () -> Unit {
        override fun invoke() {
            when (kind) {
                0 -> owner.enableLocation(true)
                else -> {
                    val builder = AlertDialogBuilder(owner.activity)
                    builder.setTitle(2131887293)
                    builder.setMessage(2131886902)
                    builder.setPositiveButton(2131886238, SettingsClickListener(owner, 1))
                    builder.show()
                }
            }
        }
    }
