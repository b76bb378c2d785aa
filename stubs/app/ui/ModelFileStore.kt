// Stands in for ML Kit translate's model downloader (RemoteModelDownloadManager; ML Kit is not served) as the translate
// model loader (app/ui/ModelLoader) reads it: load() gives the newly downloaded model file's bytes (null when there is
// none), hasExisting() whether an earlier model file is kept, update() keeps the downloaded file as the existing one.
// Made by app/ui/LoaderFactory, its files lie in the no-backup folder under the model's language.
package app.ui

import android.app.DownloadManager
import android.content.Context
import app.dispatch5.AnimationCacheStore
import app.models.ModelCallbackImpl
import app.models.ModelStore
import app.shared.TaskExecutor
import app.translate.common.TranslateModelKey
import app.vision.util.TaggedHolder
import com.google.android.gms.common.internal.n_2
import java.io.File

class ModelFileStore(private val file: File, private val previous: File) {
    constructor(
        context: Context, handler: ModelCallbackImpl, key: TranslateModelKey, holder: TaggedHolder,
        runner: AnimationCacheStore, manager: DownloadManager?, store: ModelStore, progress: TaskExecutor,
    ) : this(File(modelDir(context, key), "download"), File(modelDir(context, key), "model"))

    companion object {
        @JvmField
        val LOGGER = n_2("RemoteModelDownloadManager", "")

        private fun modelDir(context: Context, key: TranslateModelKey) =
            File(context.noBackupFilesDir, "translate_models/" + key.languageTag)
    }

    fun load(): ByteArray? = if (file.isFile) file.readBytes() else null

    fun hasExisting(): Boolean = previous.isFile

    fun update() {
        if (file.isFile) file.copyTo(previous, overwrite = true)
    }
}
