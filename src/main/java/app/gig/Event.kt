package app.gig

/** A value handed to the screen once: [getContentIfNotHandled] gives it the first time only. */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun getContent(): T = content
}
