// Stands in for Firebase Messaging's NotificationParams helper: l(bundle) tells a notification message (display)
// from a data message by its "gcm.n.e" / "gcm.notification.e" flag.
package X9

import android.os.Bundle

object a_2 {
    @JvmStatic
    fun l(data: Bundle): Boolean =
        "1" == data.getString("gcm.n.e") || "1" == data.getString("gcm.notification.e")
}
