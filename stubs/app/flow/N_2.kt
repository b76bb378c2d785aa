// Stand-in for a shrunk paging fetcher state (paging internals): the hints handed to it, in order,
// so app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package app.flow

class N_2 {
    @JvmField
    val hints = ArrayList<E_2>()
}
