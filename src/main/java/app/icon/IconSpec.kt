package app.icon

/** The two addresses a pair of links opens (first and second). */
data class IconSpec(val primary: String?, val secondary: String?)
