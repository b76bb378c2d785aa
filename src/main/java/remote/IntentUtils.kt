package remote

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

object IntentUtils {

    // The parcelable extra under [name], read the way each API level allows.
    @JvmStatic
    fun <T : Parcelable> getParcelableExtra(intent: Intent, name: String, clazz: Class<T>): T? =
        IntentCompat.getParcelableExtra(intent, name, clazz)
}
