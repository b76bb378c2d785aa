// Stand-in for Compose's CacheDrawScope (its draw result and node are internal in compose-ui), so
// app/callbacks/CachedDrawNode compiles: it holds the draw result a build sets and the node it belongs to.
package app.callbacks

import draw.DrawResult

class DrawHolder {
    @JvmField
    var drawResult: DrawResult? = null

    @JvmField
    var node: Any? = null
}
