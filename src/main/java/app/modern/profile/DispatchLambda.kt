package app.modern.profile

/** A merged one-argument lambda; kind 29 is a draw-behind block that runs the wrapped draw body ([first]). */
class DispatchLambda(private val first: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        29 -> (first as (Any?) -> Any?).invoke(input)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
