package progress

/** The progress of a survey's file upload: percent done, the "file n of m" message and the question's text. */
data class UploadProgress(
    val progress: Int,
    val message: String,
    val questionText: String,
)
