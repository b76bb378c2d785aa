/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. Each listenerId
 * selects a branch that casts the captured address and the argument p1 to the types it needs, so
 * pairing an id with the wrong address type fails with a ClassCastException only when invoked.
 * Most branches return Unit for their side effects, but some return values: strings, Booleans, a
 * TraversalResult, a ColorValue or an EventListener. Branch 28 builds further instances of itself
 * to walk a node tree.
 */
package app.splash.callbacks

import io.ktor.client.engine.HttpClientEngineConfig
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.animation.core.AnimationVector4D
import io.ktor.client.HttpClient
import io.ktor.util.Attributes
import kotlin.reflect.KTypeProjection
import androidx.compose.ui.draganddrop.DragAndDropEvent
import okhttp3.internal.cache.DiskLruCache
import okhttp3.Call
import okhttp3.EventListener
import io.ktor.client.engine.HttpClientEngineBase
import alert.AlertParams
import alertbuilder.DialogBuilder
import android.graphics.Bitmap
import animation.TransitionHolder
import appupdate.UpdateInfo
import appupdate.updateAvailability
import app.base.BaseActivity
import sessions.ViewBindingProperty
import bindingobserver.BindingObserver
import client.CreateAttributes
import client.config
import client.pluginConfigurations
import clientevents.ClientSignals
import clientevents.raise
import clientplugins.ClientLogging
import clientplugins.ClientPlugin
import clientplugins.PluginKeys
import colorspace.ColorSpaceInfo
import colorspace.ColorSpaceRegistry
import com.bumptech.glide.H
import com.bumptech.glide.manager.h
import com.google.android.play.core.install.model.UpdateAvailability
import com.renlaro.app.R
import com.renlaro.app.features.payment.ui.setting.PaymentSettingViewModel
import com.renlaro.app.features.pdfviewer.PdfViewerActivity
import com.renlaro.app.features.referralcode.ReferFriendsActivity
import com.renlaro.app.ui.splash.SplashViewModel
import coroutines.Cancellations
import coroutines.CloseableDispatcher
import coroutines.CompletableJobHandle
import coroutines.JobHandle
import coroutines.WorkDispatcher
import app.activation.support.DialogClickListener
import diskcache.hasJournalErrors
import draganddrop.childNode
import draganddrop.dropTarget
import draganddrop.element
import drawing.DrawBlock
import enginebase.dispatcherLazy
import glideapp.GlideRequest
import glideapp.GlideRequests
import glideapp.I
import glideapp.t
import graphics.ColorFactory
import graphics.ColorValue
import http.Response
import http.ResponseBody
import httpinternal.ListenerHolder
import androidx.lifecycle.o
import androidx.lifecycle.r
import io.ktor.utils.io.jvm.javaio.b
import io.sentry.SpanStatus
import io.sentry.c
import io.sentry.o
import io.sentry.protocol.Y
import io.sentry.protocol.d
import io.sentry.android.replay.ReplayIntegration
import java.io.Closeable
import java.util.Date
import model.bank.PaymentMethod
import app.payment.setting.PaymentSettingUiState
import support.b
import ui.DrawContentScope
import ui.LayoutNodeHost
import ui.applyDensity
import ui.NodeTraversal
import ui.TraversalResult
import units.Density

// Runs one of several small callbacks, chosen by listenerId, on the captured address object.
class SplashMultiLambda(private val address: Any?, private val listenerId: Int) : Function1<Any?, Any?> {
    /**
     * The engine settings are not used; this builds the id-3 callback for the given client.
     */
    constructor(client: HttpClient, engineSettings: HttpClientEngineConfig) : this(client, 3)

    override fun invoke(p1: Any?): Any? {
        return when (listenerId) {
            0 -> {
                val updateInfo = p1 as UpdateInfo
                // Only this one availability state is republished to the splash view model; any
                // other state leaves the update status unchanged.
                if (updateInfo.updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    val viewModel = (address as SplashViewModel)
                    viewModel.mutableUpdateStatus.value = updateInfo
                }
                Unit
            }

            1 -> {
                val scope = p1 as HttpClient
                // The installed-plugin map is created on first use and shared afterwards; because
                // entries are keyed by plugin key, installing the same plugin again overwrites its
                // stored prepared value.
                val installed = scope.attributes.computeIfAbsent(PluginKeys.installedList, CreateAttributes.instance) as Attributes
                val plugin = address as ClientPlugin
                // The !! throws if no configuration was registered under this plugin's key, before
                // prepare or install runs.
                val config = scope.config.pluginConfigurations[plugin.key]!!
                @Suppress("UNCHECKED_CAST")
                val prepared = plugin.prepare(config as Function1<Any?, Unit>)
                plugin.install(prepared, scope)
                installed.put(plugin.key, prepared)
                Unit
            }

            2 -> {
                val type = p1 as PaymentMethod
                val block = (address as PaymentSettingViewModel)
                // copy keeps every other field of the current UI state and replaces only the
                // dialog type.
                block.updateState((block.uiState as PaymentSettingUiState).copy(switchAccountDialogType = type))
                Unit
            }

            3 -> {
                // A null cause is ignored, so only a failure raises the stop signal on the client.
                if ((p1 as Throwable?) != null) {
                    val client = address as HttpClient
                    client.monitor.raise(ClientSignals.stop)
                }
                Unit
            }

            4 -> {
                val dispatcher = (address as HttpClientEngineBase).dispatcherLazy.value as WorkDispatcher
                // Any error while closing is swallowed; a dispatcher that is neither closeable
                // type is left as is.
                try {
                    if (dispatcher is CloseableDispatcher) {
                        dispatcher.close()
                    } else if (dispatcher is Closeable) {
                        dispatcher.close()
                    }
                } catch (ignored: Throwable) {
                }
                Unit
            }

            5 -> {
                (address as BaseActivity).showToast(p1 as String)
                Unit
            }

            6 -> {
                (address as ResponseBody?)?.close()
                Unit
            }

            7 -> {
                (address as Call).cancel()
                Unit
            }

            8 -> {
                val activity = (address as PdfViewerActivity)
                // true shows the loading dialog and false dismisses it.
                if (p1 as Boolean) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                }
                Unit
            }

            9 -> {
                (address as LayoutNodeHost).applyDensity(p1 as Density)
                Unit
            }

            10 -> {
                val bitmap = (p1 as Bitmap?)
                val activity = (address as ReferFriendsActivity)
                // A non-null bitmap is loaded into the QR code view; null instead shows a
                // non-cancelable dialog with a single cancel button.
                if (bitmap != null) {
                    val request = ((com.bumptech.glide.b_2.b(activity).h(activity) as GlideRequests).t().I(bitmap) as GlideRequest) as com.bumptech.glide.k_2
                    request.H(activity.binding.qrCodeIv)
                } else {
                    val builder = DialogBuilder(activity)
                    builder.setTitle(R.string.alert_empty_dialog_title)
                    builder.setMessage(R.string.alert_refer_friend_empty_share)
                    builder.setButton(R.string.button_dialog_cancel_generic, DialogClickListener(activity, 10))
                    (builder.params as AlertParams).cancelable = false
                    builder.show()
                }
                Unit
            }

            11 -> {
                val cause = p1 as Throwable?
                val job = address as CompletableJobHandle
                // A failed engine job cancels the request job, wrapping the cause; normal
                // completion completes it, so in both cases the request job is finished when the
                // engine job ends.
                if (cause != null) {
                    ClientLogging.logger.trace("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(Cancellations.create("Engine failed", cause))
                } else {
                    ClientLogging.logger.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
            }

            12 -> {
                (address as JobHandle).cancel(null)
                Unit
            }

            13 -> {
                // Only a non-null cause resumes the continuation, with a failure result; a null
                // cause leaves it untouched.
                val cause = p1 as Throwable?
                if (cause != null) {
                    (address as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
                }
                Unit
            }

            14 -> {
                val date = (p1 as Date)
                val integration = (address as ReplayIntegration)
                val strategy = integration.b0
                if (strategy != null) {
                    val nextSegment = (strategy as io.sentry.android.replay.capture.c_2).j() + 1
                    (strategy as io.sentry.android.replay.capture.c_2).n(nextSegment)
                }

                // b0 is read again instead of reusing strategy, so the second step does its own
                // null check.
                val currentStrategy = integration.b0
                if (currentStrategy != null) {
                    (currentStrategy as io.sentry.android.replay.capture.c_2).p(date)
                }
                Unit
            }

            // This branch returns the held listener instead of Unit and ignores p1.
            15 -> ((address as ListenerHolder).listener as EventListener)
            16 -> {
                val span = (p1 as io.sentry.T_2)
                val code = (address as Response).code
                // The status code is recorded first, and the span status is derived from it only
                // when no status was set, so an existing status is kept.
                span.o(code, "http.response.status_code")
                if (span.status == null) {
                    span.c(SpanStatus.fromHttpStatusCode(code))
                }
                Unit
            }

            17 -> {
                // Any Number is accepted and converted with toLong, so 3.9 is stored as 3.
                val value = (p1 as Number).toLong()
                val target = (address as io.sentry.protocol.n_2)
                target.Y = value
                Unit
            }

            18 -> {
                val value = (p1 as Number).toLong()
                val target = (address as io.sentry.protocol.p_2)
                target.d = value
                Unit
            }

            // Identity comparison makes the owner itself render as "(this)" instead of inside its
            // own string.
            19 -> if (p1 !== address) p1.toString() else "(this)"
            20 -> if (p1 !== address) p1.toString() else "(this)"
            21 -> if (p1 !== address) p1.toString() else "(this)"
            22 -> {
                val observer = BindingObserver(address as ViewBindingProperty<*>)
                (p1 as androidx.lifecycle.u_2).o().r(observer)
                Unit
            }

            23 -> {
                (address as DiskLruCache).hasJournalErrors = true
                Unit
            }

            24 -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                // A null variance is a star projection. Otherwise the KVariance ordinal selects
                // the prefix: 0 adds none, 1 gives "in " and 2 gives "out ".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val rendered = type?.b(true) ?: type.toString()
                    when (variance.ordinal) {
                        0 -> rendered
                        1 -> "in $rendered"
                        2 -> "out $rendered"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            // Uses equals, unlike the identity checks in branches 19 to 21.
            25 -> p1 == address
            26 -> {
                val vector = p1 as AnimationVector4D
                // v2 and v1 are clamped to 0..1 and v3 and v4 to -0.5..0.5 before the Oklab color
                // is built, so v3 = 0.8 becomes 0.5. The result is then converted into the
                // captured color space.
                val color = ColorFactory.color(
                    vector.v2.coerceIn(0.0f, 1.0f),
                    vector.v3.coerceIn(-0.5f, 0.5f),
                    vector.v4.coerceIn(-0.5f, 0.5f),
                    vector.v1.coerceIn(0.0f, 1.0f),
                    ColorSpaceRegistry.oklab
                )
                ColorValue(ColorValue.convert(color, address as ColorSpaceInfo))
            }

            // True while p1 differs from the holder's current target state.
            27 -> p1 != (address as TransitionHolder).targetState
            28 -> {
                val dragNode = p1 as DragAndDropModifierNode
                // A detached node has its subtree skipped, but traversal continues with its
                // siblings.
                if (!dragNode.element.isAttached) {
                    TraversalResult.SkipSubtreeAndContinueTraversal
                } else {
                    val node = dragNode.childNode
                    // The child is checked with a fresh id-28 callback for the same event, and its
                    // descendants are walked only if that check returns ContinueTraversal.
                    if (node != null) {
                        val searchOutletUseCase = address as DragAndDropEvent
                        val callback1 = SplashMultiLambda(searchOutletUseCase, 28)
                        if (callback1.invoke(node) == TraversalResult.ContinueTraversal) {
                            NodeTraversal.traverseDescendants(node, callback1)
                        }
                    }

                    // These links are cleared after the child has been processed, whether or not a
                    // child existed.
                    dragNode.childNode = null
                    dragNode.dropTarget = null
                    TraversalResult.ContinueTraversal
                }
            }

            else -> {
                // Ids 29 and up land here: the captured block draws first and drawContent runs
                // after it.
                val scope = p1 as DrawContentScope
                (address as DrawBlock).invoke(scope)
                scope.drawContent()
                Unit
            }
        }
    }
}
