package app.gig

// A one-off result posted through live data: its content is handed out once.
open class Event<out T>(private val content: T) {

    private var handled = false

    // The content, or null when it was already handed out.
    fun getContentIfNotHandled(): T? =
        if (handled) {
            null
        } else {
            handled = true
            content
        }
}
