// Adapter: Lottie's com.airbnb.lottie.utils.Logger (trace() is its debug call with the message stripped).
package animlog

import com.airbnb.lottie.utils.Logger

object AnimationLog {
    @JvmStatic
    fun trace() {
        Logger.debug("LottieFetch")
    }

    @JvmStatic
    fun warning(message: String) {
        Logger.warning(message)
    }
}
