// Stand-ins for the Facebook SDK's access-token refresh internals (AccessTokenManager's refresh batch) under their
// shrunk names: a_2 the token (e token, Y app id, Z user id, b/c/d granted/declined/expired permissions, f source,
// a expiry, a0 data-access expiry, b0 graph domain), b_2 one refresh in flight, d_2.f the manager whose m() holds
// the current token, H_2 a finished batch, A_2/I_2 a callback and its responder.
package k5

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class a_2(
    @JvmField val e: String?,
    @JvmField val Y: String?,
    @JvmField val Z: String?,
    @JvmField val b: Set<String>?,
    @JvmField val c: Set<String>?,
    @JvmField val d: Set<String>?,
    @JvmField val f: Any?,
    @JvmField val a: Date?,
    @JvmField val refreshedAt: Date?,
    @JvmField val a0: Date?,
    @JvmField val b0: String?,
) {
    companion object {
        /** The token's parcelable creator key (read for its side effect of loading the class). */
        @JvmField
        val c0: String = "access_token"
    }
}

/** The refresh response's fields: a expires-at (s), b expires-in (s), c token, d data-access expiry (s), e domain. */
class RefreshResult {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}

class RefreshResponse(@JvmField val d: AtomicBoolean)

class b_2(
    @JvmField val a: RefreshResult,
    @JvmField val b: a_2,
    @JvmField val c: AtomicBoolean,
    @JvmField val d: Set<String>?,
    @JvmField val e: Set<String>?,
    @JvmField var f: Set<String>?,
    @JvmField val g: RefreshResponse,
)

class TokenHolder {
    @JvmField
    var c: a_2? = null

    fun c(token: a_2?, save: Boolean) {
        c = token
    }
}

class d_2 {
    private val holder = TokenHolder()

    fun m(): TokenHolder = holder

    companion object {
        @JvmField
        val f = d_2()
    }
}

class H_2(@JvmField val d: ArrayList<b_2>)

fun interface I_2 {
    fun respond()
}

fun interface A_2 {
    fun a(responder: I_2)
}
