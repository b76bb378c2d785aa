package app.media

/** What the media picker does once the permission it asked for is granted. */
enum class PendingAction { OPEN_GALLERY, CAPTURE_VIDEO }
