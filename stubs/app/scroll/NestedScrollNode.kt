// Stand-in for Compose's NestedScrollNode (internal in compose-ui), so app/scroll/NestedScrollDispatcher compiles: a
// node in the nested-scroll chain with its parent, handing flings to its NestedScrollConnection (preFling with two
// velocities is the connection's onPostFling(consumed, available), postFling with one its onPreFling(available)).
package app.scroll

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import velocity.FlingVelocity

class NestedScrollNode(@JvmField val connection: NestedScrollConnection, @JvmField var parent: NestedScrollNode?) {
    @JvmField
    var isAttached: Boolean = false

    suspend fun preFling(consumed: Long, available: Long): FlingVelocity = FlingVelocity(
        FlingVelocity.pack(connection.onPostFling(FlingVelocity(consumed).toVelocity(), FlingVelocity(available).toVelocity()))
    )

    suspend fun postFling(available: Long): FlingVelocity =
        FlingVelocity(FlingVelocity.pack(connection.onPreFling(FlingVelocity(available).toVelocity())))
}
