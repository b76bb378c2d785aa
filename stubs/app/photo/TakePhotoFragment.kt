// Stands in for the holder of the photo file-name prefix: files are named with a yyyyMMdd_HHmmss time stamp first,
// so comparing that prefix orders them by time.
package app.photo

class TakePhotoFragment private constructor() {
    companion object {
        @JvmField
        val prefixLength: Int = "yyyyMMdd_HHmmss".length
    }
}
