package targets

/** Something a bound no-argument callback performs. */
interface ActionTarget {
    fun perform()
}
