// Stand-in for a shrunk paging fetcher (paging internals): b hands a hint event to the fetcher state,
// so app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package s3

class y0_2 {
    companion object {
        @JvmStatic
        fun b(fetcher: y0_2, state: app.flow.N_2, event: app.flow.E_2) {
            state.hints.add(event)
        }
    }
}
