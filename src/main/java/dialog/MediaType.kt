package dialog

// The kind of file a link points at, by its extension.
enum class MediaType {
    PDF,
    IMAGE,
    VIDEO,
    UNKNOWN,
}
