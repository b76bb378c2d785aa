// Stands in for the holder of a captured listener in merged library lambdas (e.g. sentry-okhttp's
// "{ originalEventListener }" event listener creator, which is not on the classpath).
package httpinternal

interface ListenerHolder {
    val listener: Any?
}
