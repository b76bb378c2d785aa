package snapnav

/** The moves out of the snap-and-score (TorvaVan) flow. */
interface TorvaVanNavigator {
    fun onBack()
    fun onShare(message: String)
}
