// Stands in for androidx.core's NotificationManagerCompat under its obfuscated name (u2.y_2): `a` is the
// platform NotificationManager it wraps.
package u2

import android.app.NotificationManager
import android.content.Context

class y_2(context: Context) {
    @JvmField
    val a: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
