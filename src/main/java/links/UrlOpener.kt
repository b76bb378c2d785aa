package links

/** Opens a link the user tapped. */
interface UrlOpener {
    fun openUrl(url: String)
}
