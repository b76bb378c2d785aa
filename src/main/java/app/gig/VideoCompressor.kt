package app.gig

/** The shape of an initials avatar (ImageUtils.createInitialsDrawable): a circle or a rounded rectangle. */
enum class VideoCompressor {
    CIRCLE,
    RECTANGLE,
}
