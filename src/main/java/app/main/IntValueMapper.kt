package app.main

/** Unboxes a number to its Int value; both kinds behave alike. */
class IntValueMapper(val kind: Int) : Function1<Any, Any> {
    /**
     * A value that is not a Number throws ClassCastException, and fractions are truncated toward
     * zero.
     */
    override fun invoke(value: Any): Any = when (kind) {
        0 -> (value as Number).toInt()
        else -> (value as Number).toInt()
    }

    companion object {
        val FIRST = IntValueMapper(0)
        val SECOND = IntValueMapper(1)
    }
}
