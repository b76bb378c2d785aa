// Adapter: ktor-io's ExceptionUtilsJvm (tryCopyException) under its shrunk name.
package io.ktor.utils.io

object E_2 {
    @JvmStatic
    fun <E : Throwable> b(exception: E, cause: Throwable): E? = tryCopyException(exception, cause)
}
