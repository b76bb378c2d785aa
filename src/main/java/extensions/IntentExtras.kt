package extensions

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import java.io.Serializable

// The extra [name] as an object of [type]: a Parcelable or Serializable extra, or null when there is none.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Intent.getObjectExtra(name: String, type: Class<T>): T? = when {
    Parcelable::class.java.isAssignableFrom(type) ->
        IntentCompat.getParcelableExtra(this, name, type as Class<Parcelable>) as T?
    Serializable::class.java.isAssignableFrom(type) -> getSerializableExtra(name) as T?
    else -> null
}
