// Stands in for the SuprSend SDK's logger callback (info and error lines), not served from Maven Central.
package app.suprsend.log

interface LoggerCallback {
    fun i(tag: String, message: String)

    fun e(tag: String, message: String, t: Throwable?)
}
