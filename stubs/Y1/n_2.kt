// Stand-ins for shrunk Compose text-input internals in Y1 (not public API): n_2 a reference to a text input
// listener holding its current session (b), which a(session) disposes; Session an input session whose c() ends it.
package Y1

class Session(private val onEnd: () -> Unit) {
    @JvmField
    var ended = false

    fun c() {
        if (!ended) {
            ended = true
            onEnd()
        }
    }
}

class n_2(@JvmField var b: Session?) {
    fun a(session: Session) = session.c()
}
