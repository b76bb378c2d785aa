// Stands in for Firebase Performance's AndroidLogger: d() the instance, a(message) a debug line.
package E9

import android.util.Log

class a_2 private constructor() {
    fun a(message: String) {
        Log.d("FirebasePerformance", message)
    }

    companion object {
        private val instance = a_2()

        @JvmStatic
        fun d(): a_2 = instance
    }
}
