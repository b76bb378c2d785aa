// Stand-in for paging's data presenter (paging internals): a is its main context; the last collected event
// and its data stay on it, so app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package s3

import kotlin.coroutines.CoroutineContext

class e_2(@JvmField val a: CoroutineContext) {
    @JvmField
    var lastEvent: Any? = null

    @JvmField
    var data: Any? = null
}
