// Stands in for ML Kit translate's holder of its logger (ML Kit is not served).
package translate

import com.google.android.gms.internal.mlkit_translate.zzvy

class LoggerHolder {
    var logger: zzvy? = null
}
