package upload

/**
 * Tag carried by a file upload request (FileUploadApi.uploadImageToUrl): receives the upload's progress in percent.
 */
fun interface CompressionTarget {
    fun onProgressUpdate(progress: Int)
}
