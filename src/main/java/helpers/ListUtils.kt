package helpers

/** Checks on the user's event flags. */
object ListUtils {

    /** Whether the user's flags say location tracking is not to be asked for on the personal-info screens. */
    @JvmStatic
    fun shouldSkipLocation(flags: List<String>?): Boolean = flags?.contains("SKIP_LOCATION") == true
}
