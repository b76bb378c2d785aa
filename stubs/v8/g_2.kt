// Stands in for FirebaseApp (not served): d() is getInstance(), b(type) its component lookup. The components here are
// Remote Config's (P9.k_2); any other (Analytics' connector, ...) is absent, as in an app without that library.
package v8

class g_2 private constructor() {
    private val remoteConfig = P9.k_2()

    fun b(type: Class<*>): Any? = if (type == P9.k_2::class.java) remoteConfig else null

    companion object {
        private val instance = g_2()

        @JvmStatic
        fun d(): g_2 = instance
    }
}
