/*
 * Puts many unrelated zero-argument actions behind one Function0, choosing the action by caseId
 * and casting target to the type that action needs. The cases return ViewModelStoreOwners for
 * view-model lookups, register DataStore files, decode GIFs, and build paging sources, Firestore
 * references, coroutine contexts and blocking dialogs. A target of the wrong type for its caseId
 * fails with ClassCastException. Every unmatched id falls through to a bounded IO dispatcher.
 */
package app.features.gigs

import android.graphics.Bitmap
import android.graphics.Movie
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import animatable.AnimatedFloat
import chat.ChatReference
import com.google.firebase.firestore.FirebaseFirestore
import com.renlaro.app.core.data.model.request.GetNearbyOutletsRequest
import com.renlaro.app.features.outlets.SearchOutletViewModel
import com.renlaro.app.features.outlets.directed.DirectedOutletPagingViewModel
import com.renlaro.app.features.payment.ui.setting.PaymentSettingViewModel
import com.renlaro.app.ui.personal.PersonalViewModel
import common.CapturingLambda
import dialogs.BlockingDialog
import engine.ClientEngineBase
import f2.c_2
import gif.DecodedImage
import gif.FrameDelaySource
import gif.GifMovieDecoder
import handlers.ExceptionHandlerElement
import host.HostActivity
import host.HostFragment
import httpengine.PooledHttpEngine
import input.InputMethodHost
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import movie.AnimatedMovieDrawable
import nodes.NodeActions
import nodes.NodeProducer
import okio.buffer
import opacity.OpacityMode
import pages.PageFragmentLambda
import pages.PageOwnerProducer
import paging.NearbyOutletPagingSource
import paging.SearchOutletPagingSource
import panels.PanelOwnerProducer
import payment.PaymentSettingState
import personal.PersonalDataSource
import positioning.PositionedDispatcher
import screens.ScreenOwnerProducer
import store.FileStore
import textinput.TextInputHost
import toggle.ToggleHolder
import toggle.ToggleNode
import util.BitmapConfigs
import views.ViewFragmentLambda
import views.ViewOwnerProducer

class MultiCaseInvoker(
    val target: Any,
    val caseId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> return (target as FragmentProvider).invoke() as ViewModelStoreOwner
            1 -> {
                val holder = target as ToggleHolder
                val mutableState = holder.toggledState
                // Flips the stored Boolean: true becomes false and false becomes true. A
                // non-Boolean value throws ClassCastException.
                val value = (mutableState.value as Boolean).not()
                mutableState.value = value
                return Unit
            }
            2 -> {
                NodeActions.dispatch(target as ToggleNode)
                return Unit
            }
            3 -> {
                val dispatcher = target as PositionedDispatcher
                // The pending request is cleared before dispatching, so a request made during
                // dispatch is kept rather than wiped afterwards.
                dispatcher.pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            4 -> return (target as NodeProducer).invoke()
            5 -> return (target as c_2).c0(125)
            6 -> {
                val file = (target as FileStore).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add run under one shared lock, so two callers can't both
                // register the same path.
                synchronized(FileStore.activeFilesLock) {
                    val set = FileStore.activeFiles
                    // A second registration of the same absolute path throws, for example two
                    // stores on one file. This code never removes a path from the set.
                    if (set.contains(absolutePath)) {
                        val sb = StringBuilder("There are multiple DataStores active for the same file: ")
                        sb.append(file)
                        sb.append(
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                        throw IllegalStateException(sb.toString())
                    }
                    set.add(absolutePath)
                }
                return file
            }
            7 -> {
                val decoder = target as GifMovieDecoder
                // Only when enforceMinimumFrameDelay is set is the source wrapped in
                // FrameDelaySource and buffered before decoding.
                val bufferedSource = if (decoder.enforceMinimumFrameDelay) {
                    FrameDelaySource(decoder.imageSource.source()).buffer()
                } else {
                    decoder.imageSource.source()
                }

                // use closes the source after decoding, even if decodeStream throws.
                val movie: Movie? = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
                // decodeStream returns null for unreadable data, and a zero-sized movie is
                // rejected the same way.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                val isOpaque = movie.isOpaque() && decoder.options.allowRgb565
                // Opaque movies use RGB_565 only when the options allow it. A config that
                // isHardware reports is swapped for ARGB_8888, and any other config is kept as
                // requested.
                val bitmapConfig = when {
                    isOpaque -> Bitmap.Config.RGB_565
                    BitmapConfigs.isHardware(decoder.options.config) -> Bitmap.Config.ARGB_8888
                    else -> decoder.options.config
                }

                val movieDrawable = AnimatedMovieDrawable(movie, bitmapConfig, decoder.options.scale)
                val extras = decoder.options.parameters
                if (extras.entries.get("coil#repeat_count") != null) throw ClassCastException()
                movieDrawable.repeatCount = -1

                if (extras.entries.get("coil#animation_start_callback") != null) throw ClassCastException()
                if (extras.entries.get("coil#animation_end_callback") != null) throw ClassCastException()
                if (extras.entries.get("coil#animated_transformation") != null) throw ClassCastException()

                movieDrawable.transformationPicture = null
                movieDrawable.pixelOpacity = OpacityMode.UNCHANGED
                movieDrawable.softwareScaling = false
                movieDrawable.invalidateSelf()

                return DecodedImage(movieDrawable, false)
            }
            8 -> return ((target as AnimatedFloat).state.current() as Number).toFloat()
            9 -> return (target as ScreenOwnerProducer).invoke() as ViewModelStoreOwner
            10 -> {
                val file = (target as CapturingLambda).invoke() as File
                val extension = file.extension
                // The extension must equal preferences_pb exactly: settings.preferences_pb passes,
                // while settings.pb or a name with no extension throws.
                if (extension != "preferences_pb") {
                    val sb = StringBuilder("File extension for file: ")
                    sb.append(file)
                    sb.append(" does not match required extension for Preferences file: preferences_pb")
                    throw IllegalStateException(sb.toString())
                }
                return file
            }
            11 -> {
                val viewModel = target as SearchOutletViewModel
                // Each call replaces the view model's stored paging source with a new one and
                // returns that new source.
                viewModel.pagingSource = SearchOutletPagingSource(viewModel.request, viewModel.outletRepository)
                return viewModel.pagingSource
            }
            12 -> return (target as PageOwnerProducer).invoke() as ViewModelStoreOwner
            13 -> return (target as PageFragmentLambda).invoke() as ViewModelStoreOwner
            14 -> {
                val viewModel = target as DirectedOutletPagingViewModel
                // Builds a fresh source on each call, starting at offset 0. A null recurringRunId
                // is sent as -1L.
                return NearbyOutletPagingSource(
                    viewModel.context,
                    GetNearbyOutletsRequest(
                        viewModel.pageSize,
                        0,
                        viewModel.gig.gigId,
                        viewModel.gig.recurringRunId ?: -1L
                    ),
                    viewModel.outletRepository,
                    viewModel.outletCategoryId
                )
            }
            // input_method is the system service name for InputMethodManager. A view that isn't a
            // View throws ClassCastException.
            15 -> return ((target as InputMethodHost).view as View).context.getSystemService("input_method") as InputMethodManager
            // Passing false as the second argument makes this a connection that isn't a full
            // editor.
            16 -> return BaseInputConnection((target as TextInputHost).view, false)
            17 -> return (target as ViewOwnerProducer).invoke() as ViewModelStoreOwner
            18 -> return (target as ViewFragmentLambda).invoke() as ViewModelStoreOwner
            19 -> return (target as ViewFragmentLambda).invoke() as ViewModelStoreOwner
            20 -> {
                val chatReference = target as ChatReference
                val firestore = chatReference.firestore as FirebaseFirestore
                // Points to the chat/<chatId>/messages collection. Only a reference is built here;
                // no data is read.
                val chatDocument = firestore.collection("chat").document(chatReference.chatId.toString())
                val messagesCollection = chatDocument.collection("messages")
                return messagesCollection
            }
            21 -> return (target as PanelOwnerProducer).invoke() as ViewModelStoreOwner
            22 -> return (target as PanelOwnerProducer).invoke() as ViewModelStoreOwner
            23 -> return (target as PanelOwnerProducer).invoke() as ViewModelStoreOwner
            24 -> return PersonalDataSource((target as PersonalViewModel).context)
            25 -> {
                val viewModel = target as PaymentSettingViewModel
                // The new state is a copy of the current one with null passed to copyWith.
                viewModel.setState(PaymentSettingState.copyWith(viewModel.state as PaymentSettingState, null))
                return Unit
            }
            26 -> {
                val engine = target as ClientEngineBase
                // SupervisorJob keeps one failing child from cancelling its siblings. Reading
                // dispatcherLazy.value creates the engine's dispatcher on first use, and the named
                // context makes these coroutines easy to spot in debugging.
                return SupervisorJob(null) + ExceptionHandlerElement(CoroutineExceptionHandler.Key, 1) +
                    ((engine as PooledHttpEngine).dispatcherLazy.value as CoroutineDispatcher) +
                    CoroutineName("ktor-okhttp-context")
            }
            27 -> {
                val activity = target as HostActivity
                val dialog = BlockingDialog(activity, 2131951988)
                dialog.configureWindow()
                // Back presses and outside taps can't dismiss this dialog, so the caller must
                // dismiss it.
                dialog.setCancelable(false)
                dialog.setContentView(2131493142)
                return dialog
            }
            28 -> {
                // requireContext throws if the fragment isn't attached. Otherwise this builds the
                // same dialog as the activity case above.
                val context = (target as HostFragment).requireContext()
                val dialog = BlockingDialog(context, 2131951988)
                dialog.configureWindow()
                dialog.setCancelable(false)
                dialog.setContentView(2131493142)
                return dialog
            }
            else -> return Dispatchers.IO.limitedParallelism(4)
        }
    }
}
