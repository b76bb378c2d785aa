// Adapters for the shrunk private members of sentry-android-core's integrations that their own register lambdas
// (merged by R8 into app.tasks.TaskDispatcher) touch: the start lock, the closed flag and the start method, read
// and called through reflection on the real classes (c/b for AnrIntegration, f/e/c for the breadcrumb ones).
package io.sentry.android.core

import io.sentry.HubAdapter
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions

private fun Any.privateField(name: String): Any? {
    val field = javaClass.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this)
}

private fun Any.callPrivate(name: String, vararg args: Pair<Class<*>, Any?>) {
    val method = javaClass.getDeclaredMethod(name, *args.map { it.first }.toTypedArray())
    method.isAccessible = true
    method.invoke(this, *args.map { it.second }.toTypedArray())
}

val AnrIntegration.c: Any
    get() = privateField("startLock")!!

val AnrIntegration.b: Boolean
    get() = privateField("isClosed") as Boolean

/**
 * Always hands the global HubAdapter to the start method, not the hub the real integration was
 * registered with.
 */
fun AnrIntegration.c(options: SentryAndroidOptions) =
    callPrivate("startAnrWatchdog", IHub::class.java to HubAdapter.getInstance(), SentryAndroidOptions::class.java to options)

val PhoneStateBreadcrumbsIntegration.f: Any
    get() = privateField("startLock")!!

val PhoneStateBreadcrumbsIntegration.e: Boolean
    get() = privateField("isClosed") as Boolean

fun PhoneStateBreadcrumbsIntegration.c(options: SentryOptions) =
    callPrivate("startTelephonyListener", IHub::class.java to HubAdapter.getInstance(), SentryOptions::class.java to options)

val SystemEventsBreadcrumbsIntegration.f: Any
    get() = privateField("startLock")!!

val SystemEventsBreadcrumbsIntegration.e: Boolean
    get() = privateField("isClosed") as Boolean

fun SystemEventsBreadcrumbsIntegration.c(options: SentryAndroidOptions?) =
    callPrivate("startSystemEventsReceiver", IHub::class.java to HubAdapter.getInstance(), SentryAndroidOptions::class.java to options)

val TempSensorBreadcrumbsIntegration.f: Any
    get() = privateField("startLock")!!

val TempSensorBreadcrumbsIntegration.e: Boolean
    get() = privateField("isClosed") as Boolean

fun TempSensorBreadcrumbsIntegration.c(options: SentryOptions) =
    callPrivate("startSensorListener", SentryOptions::class.java to options)

/** L_2 is sentry's ILogger under a shrunk name; g(level, message, error) is log. */
typealias L_2 = ILogger

fun ILogger.g(level: SentryLevel, message: String, error: Throwable?) = log(level, message, error)
