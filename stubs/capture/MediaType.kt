// The kind of media a capture request records.
package capture

enum class MediaType { CAPTURE_IMAGE, CAPTURE_VIDEO }
