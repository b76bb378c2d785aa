// Stands in for ML Kit translate's TranslateModelLoader (ML Kit is not served): its model file and logger.
package app.support

import android.util.Log
import java.io.File

class ModelFile(private val file: File, private val previous: File) {
    /** The downloaded model's bytes, or null when there is none. */
    fun load(): ByteArray? = if (file.isFile) file.readBytes() else null

    fun hasExisting(): Boolean = previous.isFile
}

class ModelLogger {
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}

class TranslationModelManager(val modelFile: ModelFile) {
    companion object {
        @JvmField
        val LOGGER = ModelLogger()
    }
}
