package app.ui.compose

/** An observer (kind 17) that adds each value it is handed to the message builder ([target]). */
class ToDelegateObserver(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (target as qf.n_2).parts.add(value)
    }
}
