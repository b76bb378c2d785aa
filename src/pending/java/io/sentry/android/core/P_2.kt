/*
 * Puts many unrelated callbacks behind one class, and the constructor's mode picks the branch each
 * override runs. The branches cover scope edits, a zeroed client-report counter map, bounce
 * easing, piecewise gamma curves, a language fallback on download failure, task-failure
 * unwrapping, and enable-time startup of controllers or a settings request. An instance holds only
 * mode, so one object can serve every interface, but only the branches that match its mode do
 * their own work. The overrides b, d, get, onFailure and then do not look at mode and behave the
 * same for every instance.
 */
package io.sentry.android.core

import actions.ScopeAction
import anr.ANRController
import api.ApiException
import api.ErrorCode
import color.Easing
import color.TransferFunctions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import app.performance.DispatchHandler
import graph.AppEventType
import graph.GraphRequest
import graph.HttpMethod
import graph.SdkState
import graph.SettingsCallback
import graph.SettingsRegistry
import guard.SafeGuard
import app.holder.Provider
import io.sentry.DataCategory
import io.sentry.L0_2
import io.sentry.M0_2
import io.sentry.R0_2
import io.sentry.SentryOptions
import io.sentry.t1_2
import io.sentry.clientreport.ClientReportKey
import io.sentry.clientreport.DiscardReason
import io.sentry.config.a_2
import io.sentry.protocol.t_2
import io.sentry.util.c_2
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import language.SupportedLanguages
import listeners.ComposeUtils
import listeners.EventListener
import app.di.LanguageDownloadCallback
import logging.Logger2
import org.json.JSONException
import app.data.preferences.SessionPrefs
import profiling.ProfilerController
import replay.ReplayController
import results.ResultHandler
import app.sort.ActionRunnable
import sdk.ExecutorRegistry
import sdk.OptionsCallback
import sdk.ReportRegistry
import sdk.ReportType
import sdk.TaskDispatcher
import session.SessionTracker
import spans.SpanController
import timber.log.Timber
import app.vision.util.ExceptionUnwrapper
import wrapped.TaskResult
import wrapped.WrappedApiException
import wrapped.WrappedTaskException

// Implements several callback interfaces at once; [mode] selects the behaviour of each one.
class P_2(@JvmField val mode: Int) : R0_2, M0_2, c_2, OptionsCallback,
    Provider, OnSuccessListener<Any?>, Continuation<Void, Void>, OnFailureListener, t1_2, ResultHandler,
    Easing {
    /**
     * The as cast throws ClassCastException for any options object that is not a
     * SentryAndroidOptions.
     */
    override fun b(options: SentryOptions) {
        // Only casts the options and reads S_2.b; nothing is configured here.
        val sentryAndroidOptions = options as SentryAndroidOptions
        val b = S_2.b
    }
    override fun c(scope: L0_2) {
        when (mode) {
            // Mode 1 passes t_2.b to the scope's b. Every other mode, 0 included, hands the
            // scope's e a ScopeAction built around the same scope with code 9.
            1 -> scope.b(t_2.b)
            else -> scope.e(ScopeAction(scope, 9))
        }
    }

    /**
     * Makes one counter at zero for each pair of discard reason and data category, so the map size
     * is the number of reasons times the number of categories. If two entries share the same
     * reason or category string, the later pair overwrites the earlier key.
     */
    override fun d(): Any {
        val hashMap = ConcurrentHashMap<ClientReportKey, AtomicLong>()
        for (discardReason in DiscardReason.values()) {
            for (dataCategory in DataCategory.values()) {
                hashMap[ClientReportKey(discardReason.reason, dataCategory.category)] = AtomicLong(0)
            }
        }
        // The view fixes the key set, but each AtomicLong value can still be incremented in place.
        return Collections.unmodifiableMap(hashMap)
    }

    /**
     * Only mode 16 bends the curve; every other mode returns progress unchanged. Four parabolic
     * segments split at 1/2.75, 2/2.75 and 2.5/2.75. For example, 0.2 gives 0.3025, 0.5 falls in
     * the second segment and gives about 0.766, and 1.0 lands in the last segment at exactly 1.0.
     * Input is not clamped, so values above 1 go through the last segment.
     */
    override fun applyBounceEase(progress: Float): Float {
        return when (mode) {
            16 -> {
                if (progress < 1.0f / 2.75f) {
                    7.5625f * progress * progress
                } else if (progress < 2.0f / 2.75f) {
                    val t2 = progress - (1.5f / 2.75f)
                    7.5625f * t2 * t2 + 0.75f
                } else if (progress < 2.5f / 2.75f) {
                    val t3 = progress - (2.25f / 2.75f)
                    7.5625f * t3 * t3 + 0.9375f
                } else {
                    val t4 = progress - (2.625f / 2.75f)
                    7.5625f * t4 * t4 + 0.984375f
                }
            }

            else -> progress
        }
    }

    /**
     * Modes 24 and 25 compute inline, modes 26 to 28 delegate to TransferFunctions, and any other
     * mode falls through to decodeExtended with the extended parameters.
     */
    override fun applyGammaCurve(value: Double): Double {
        return when (mode) {
            24 -> {
                val abs = kotlin.math.abs(value)
                // The curve works on the magnitude and copySign restores the sign, so negative
                // input mirrors positive input. For example, 0.5 gives about 0.735 and -0.5 gives
                // about -0.735. Below the threshold the curve is a straight division, so 0.002
                // gives about 0.0258.
                Math.copySign(
                    if (abs >= 0.0031308049535603718) {
                        (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    } else {
                        abs / 0.07739938080495357
                    }, value
                )
            }
            25 -> {
                val abs = kotlin.math.abs(value)
                Math.copySign(
                    if (abs >= 0.04045) {
                        // For example, 0.5 becomes 0.526 before the power and about 0.214 after
                        // it. Below 0.04045 the curve is linear instead.
                        Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                    } else {
                        0.07739938080495357 * abs
                    }, value
                )
            }

            26 -> TransferFunctions.encode(TransferFunctions.primaryParams, value)
            27 -> TransferFunctions.decode(TransferFunctions.primaryParams, value)
            28 -> TransferFunctions.encodeExtended(TransferFunctions.extendedParams, value)
            else -> TransferFunctions.decodeExtended(TransferFunctions.extendedParams, value)
        }
    }

    /**
     * Every call throws, whatever the mode.
     */
    override fun get(): Any {
        throw IllegalStateException()
    }

    override fun onFailure(exception: Exception) {
        // The stored language is used only if it is non-empty and listed in SupportedLanguages.
        // Otherwise the device locale's language is tried, and "en" is the last fallback. Only the
        // chosen code is logged, not the exception.
        var language = SessionPrefs.preferences.getString("language", null)
        if (language == null || language.length == 0 || !SupportedLanguages.codes.contains(language)) {
            language = Locale.getDefault().language
            if (!SupportedLanguages.codes.contains(language)) {
                language = "en"
            }
        }
        Timber.d("Download new language failed: $language")
    }

    /**
     * Mode 18 expects a TaskResult and throws ClassCastException for any other result. All other
     * modes pass the raw result to LanguageDownloadCallback.
     */
    override fun onSuccess(result: Any?) {
        when (mode) {
            18 -> {
                val tel = result as TaskResult
                tel.process()
            }

            else -> LanguageDownloadCallback.invoke(result)
        }
    }

    /**
     * A successful task returns its result. A failed task's exception is unwrapped one level if it
     * is a wrapped type, rethrown as is if it is already an ApiException, and otherwise wrapped as
     * an ApiException with UNKNOWN.
     */
    override fun then(task: Task<Void>): Void? {
        if (task.isSuccessful) {
            return task.result
        } else {
            var exception = task.exception
            if (exception is WrappedApiException) {
                exception = ExceptionUnwrapper.unwrap(exception.error)
            } else if (exception is WrappedTaskException) {
                exception = ExceptionUnwrapper.unwrap(exception.error)
            }

            if (exception is ApiException) {
                throw exception
            }

            // The !! throws NullPointerException if a failed task reports no exception.
            val apiException =
                ApiException(exception!!.message, ErrorCode.UNKNOWN, exception)
            throw apiException
        }
    }

    /**
     * Modes 7 to 9 only ever set their flag to true, and a disable event leaves it unchanged.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        when (mode) {
            7 -> {
                if (enabled) {
                    SettingsRegistry.firstFeatureEnabled = true
                }
            }

            8 -> {
                if (enabled) {
                    SettingsRegistry.secondFeatureEnabled = true
                }
            }

            9 -> {
                if (enabled) {
                    SettingsRegistry.thirdFeatureEnabled = true
                }
            }
            // The inner catch swallows any Exception from getting or using the executor, so
            // SafeGuard.handle sees only Throwables that are not Exceptions, such as Errors.
            10 -> if (enabled && !SafeGuard.isDisabled(SessionTracker::class.java)) {
                try {
                    try {
                        SettingsRegistry.getExecutor().execute(ActionRunnable(9))
                    } catch (e: Exception) {
                    }
                } catch (t: Throwable) {
                    SafeGuard.handle(t, SessionTracker::class.java)
                }
            }

            // Registration also needs SdkState to report enabled, and each qualifying event
            // registers all three handlers again.
            5 -> if (enabled && SdkState.isEnabled()) {
                ReportRegistry.register(DispatchHandler(2), ReportType.CrashReport)
                ReportRegistry.register(DispatchHandler(3), ReportType.ErrorReport)
                ReportRegistry.register(DispatchHandler(4), ReportType.AnrReport)
            }

            6 ->
                if (enabled && !SafeGuard.isDisabled(ComposeUtils::class.java)) {
                    try {
                        val listener = EventListener()
                        // The listener is added before start, so it is already present when the
                        // registry starts. Each enable event adds a new EventListener.
                        ExecutorRegistry.listeners.add(listener)
                        ExecutorRegistry.start()
                    } catch (e: Throwable) {
                        SafeGuard.handle(e, ComposeUtils::class.java)
                    }
                }

            12 -> if (enabled && !SafeGuard.isDisabled(ProfilerController::class.java)) {
                try {
                    TaskDispatcher.dispatch(ActionRunnable(15))
                } catch (e: Throwable) {
                    SafeGuard.handle(e, ProfilerController::class.java)
                }
            }

            13 -> {
                if (enabled && !SafeGuard.isDisabled(SpanController::class.java)) {
                    try {
                        // The flag is set before start, so start already sees it. Modes 11 and 14
                        // follow the same order, and any throw is reported to SafeGuard under that
                        // controller's class.
                        SpanController.enabled = true
                        SpanController.start()
                    } catch (e: Throwable) {
                        SafeGuard.handle(e, SpanController::class.java)
                    }
                }
            }

            11 -> {
                if (enabled) {
                    if (!SafeGuard.isDisabled(ReplayController::class.java)) {
                        try {
                            ReplayController.enabled = true
                            ReplayController.start()
                        } catch (e: Throwable) {
                            SafeGuard.handle(e, ReplayController::class.java)
                        }
                    }
                }
            }

            14 -> if (enabled && !SafeGuard.isDisabled(ANRController::class.java)) {
                    try {
                        ANRController.enabled.set(true)
                        ANRController.start()
                    } catch (e: Throwable) {
                        SafeGuard.handle(e, ANRController::class.java)
                    }
                }

            else -> {
                // Every mode not listed above, including 0 to 4, lands here, and a disable event
                // does nothing.
                if (!enabled) return

                val eventType = AppEventType.APP_EVENTS
                try {
                    val settingsCallback = SettingsCallback(1)
                    // The path is built from the current app id at call time, and
                    // SettingsCallback(1) receives the response.
                    val graphRequest = GraphRequest(
                        null,
                        "/" + SettingsRegistry.getAppId() + "/cloudbridge_settings",
                        null,
                        HttpMethod.GET,
                        settingsCallback
                    )
                    Logger2.log(
                        eventType,
                        "n5.c",
                        " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                        graphRequest
                    )
                    // The request is logged before it is sent. Only a JSONException is caught and
                    // logged, and any other exception propagates to the caller.
                    graphRequest.send()
                } catch (exception: JSONException) {
                    Logger2.log(
                        eventType,
                        "n5.c",
                        " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                        a_2.u(exception)
                    )
                }
            }
        }
    }
}
