package validation

object NameValidator {
    // A person's name: letters (any script) with spaces, hyphens, apostrophes and dots between them.
    val NAME_REGEX = Regex("^[\\p{L}\\p{M}]+(?:[ .'\\-][\\p{L}\\p{M}]*)*$")
}
