package torvavan

import snapnav.TorvaVanNavigator

/** What the snap-and-score route is opened with: the navigator its screen goes on (and back) through. */
class TorvaVanNavParams(val navigator: TorvaVanNavigator)
