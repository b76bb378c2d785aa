package app.tasks

/**
 * An attachment upload in progress: once the file is stored, its URL is handed to [callback] on the thread that
 * posts the finishing task (TaskDispatcher case 0).
 */
class AttachmentUploader(@JvmField val callback: Callback) {
    fun interface Callback {
        fun onSuccess(url: String)
    }
}
