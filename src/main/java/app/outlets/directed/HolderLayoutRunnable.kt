/*
 * Runs a layout adjustment posted for a horizontal outlet holder, with kind choosing which one.
 */
package app.outlets.directed

class HolderLayoutRunnable(
    private val holder: HorizontalOutletHolder,
    private val kind: Int
) : Runnable {
    override fun run() {
        with(holder) {
            when (kind) {
                0 -> {
                    // Kind 0 makes the content block at least four name lines tall, so a 20px line
                    // height gives 80px.
                    binding.outletContentLl.minimumHeight = binding.outletNameTv.lineHeight * 4
                }

                else -> binding.outletAddressTv.requestLayout()
            }
        }
    }
}
