// Stands in for ML Kit translate's model downloader (RemoteModelDownloadManager; ML Kit is not served) as the translate
// model loader (app/ui/ModelLoader) reads it: load() gives the newly downloaded model file's bytes (null when there is
// none), hasExisting() whether an earlier model file is kept.
package app.ui

import java.io.File

class ModelFileStore(private val file: File, private val previous: File) {
    fun load(): ByteArray? = if (file.isFile) file.readBytes() else null

    fun hasExisting(): Boolean = previous.isFile
}
