/*
 * Holds one class that serves as many unrelated factories and callbacks, with the constructor-set
 * kind choosing what create builds, plus a companion of static helpers. The instance methods
 * mostly forward their arguments or answer straight from them: they build components, store a
 * profile parsed from a JSON reply, run a two-step permission check, trim long stack traces and
 * turn captured YUV or JPEG images into bitmaps. The companion helpers cover back-press callbacks,
 * curve interpolation, view-model creation, retry settings, line paths and crash report upload. No
 * mutable state is shared between calls, so the methods can be called in any order.
 */
package app.support

import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.manager.Lifecycle
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.internal.instrument.InstrumentData
import androidx.activity.addCallback
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Path
import android.net.Uri
import androidx.camera.core.ImageProcessingUtil
import androidx.databinding.w_2
import androidx.databinding.z_2
import androidx.lifecycle.V_2
import androidx.lifecycle.f
import androidx.lifecycle.g
import androidx.lifecycle.i
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2
import app.amounts.AmountConverter
import app.backoff.BackoffPolicy
import app.binding.ListenerHolder
import app.callbacks.MeCallback
import app.capture.CapturedImage
import app.checks.Assertions
import app.components.ComponentFactory
import app.components.ComponentLookup
import app.config.AppContext
import app.config.DownloadConfig
import app.config.Settings
import app.container.ComponentContainer
import app.container.find
import app.counters.SequenceCounter
import app.dispatch.ImageFrame
import app.dispatch.ImageProxy
import app.dispatch.ListenerKey
import app.errors.ErrorHandler
import app.extras.EmptyExtras
import app.graph.CrashFileFilter
import app.lifecycle.DefaultFactory
import app.lists.ListUtils
import app.logging.CardComposables
import app.managers.ManagerFactory
import app.permissions.PermissionChecker
import app.permissions.PermissionPolicy
import app.profile.ProfileSession
import app.resources.ResourceFactory
import app.results.PermissionResult
import app.settings.SettingsData
import app.settings.SettingsParser
import app.sources.Source
import app.tasks.TaskHandler
import app.text.EditTextUtils
import app.ui.AdState
import app.ui.ClientComponents
import app.ui.ModelFiles
import app.ui.ModelMigration
import app.ui.ModelRegistry
import app.ui.TranslatorComponents
import app.ui.TranslatorFactory
import java.io.File
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import com.facebook.GraphRequest
import com.facebook.internal.Utility
import org.json.JSONException
import org.json.JSONArray
import org.json.JSONObject
import segmentation.SegmenterFactory

/**
 * Unified helpers class containing utility functions
 */
class AppHelpers(@JvmField val kind: Int) : ComponentFactory, ManagerFactory, SettingsParser, MeCallback, ResourceFactory, androidx.databinding.d_2, com.google.gson.internal.m_2, ErrorHandler, PermissionPolicy, TaskHandler
{
    companion object {
        /** androidx.activity's OnBackPressedDispatcher.addCallback(owner) { ... } on the activity's dispatcher. */
        @JvmStatic
        fun addOnBackPressedCallback(
            activity: androidx.activity.ComponentActivity,
            owner: androidx.lifecycle.LifecycleOwner,
            onBackPressed: androidx.activity.OnBackPressedCallback.() -> Unit,
        ): androidx.activity.OnBackPressedCallback = activity.onBackPressedDispatcher.addCallback(owner, onBackPressed = onBackPressed)

        /**
         * Piecewise-linear lookup of |x| in [xData]/[yData], carrying the sign of [x];
         * beyond the last point the line through the origin and that point is used.
         */
        @JvmStatic
        fun interpolate(x: Float, xData: FloatArray, yData: FloatArray): Float {
            // The lookup uses the magnitude and applies the sign at the end, so the curve is
            // mirrored for negative input. xData must be sorted ascending for binarySearch, and
            // yData must be at least as long.
            val x1 = Math.abs(x)
            val signOfX = Math.signum(x)
            val indexOfX = Arrays.binarySearch(xData, x1)
            if (indexOfX >= 0) {
                return signOfX * yData[indexOfX]
            }
            // A miss gives -(insertionPoint + 1). For xData [1, 2, 4] and x = 3 the search returns
            // -3, so insertionPoint is 2.
            val insertionPoint = -(indexOfX + 1)
            // Past the last point, y scales along the line from the origin. With lastX 4, lastY 30
            // and x = 8 the result is 30 / 4 * 8 = 60. Multiplying by the signed x already carries
            // the sign.
            if (insertionPoint - 1 >= xData.size - 1) {
                val lastX = xData[xData.size - 1]
                val lastY = yData[xData.size - 1]
                if (lastX == 0f) {
                    return 0f
                }
                return lastY / lastX * x
            }
            val lowerX: Float
            val upperX: Float
            val lowerY: Float
            val upperY: Float
            // Below the first point, the segment starts at the origin. For x = 0.5 with first
            // point (1, 10) the result is 5.
            if (insertionPoint - 1 == -1) {
                upperX = xData[0]
                upperY = yData[0]
                lowerX = 0f
                lowerY = 0f
            } else {
                lowerX = xData[insertionPoint - 1]
                upperX = xData[insertionPoint]
                lowerY = yData[insertionPoint - 1]
                upperY = yData[insertionPoint]
            }
            // The fraction is clamped to [0, 1], and equal neighbouring x values give the lower y.
            // For x = -3 between (2, 20) and (4, 30) the fraction is 0.5, so the result is -(10 *
            // 0.5 + 20) = -25.
            return signOfX * ((upperY - lowerY) *
                    Math.max(
                        0f, Math.min(
                            1f, if (lowerX == upperX) 0f
                            else (x1 - lowerX) / (upperX - lowerX)
                        )
                    ) + lowerY)
        }

        @JvmStatic
        fun createViewModel(storeOwner: i0_2, factory: V_2, extrasProducer: Int): g0_2 {
            // Only bit 2 of extrasProducer is read. A value of 3 discards the given factory, while
            // 1 keeps it.
            var factory2: d0_2 = factory
            // Bit 2 replaces the given factory with the owner's default one
            if (extrasProducer and 2 != 0)
                factory2 = if (storeOwner is androidx.lifecycle.i) storeOwner.f() else DefaultFactory.instance
            // The extras are chosen by the owner type alone, whatever the bits say. An owner that
            // is not an androidx.lifecycle.i gets EmptyExtras.instance.
            val extras = if (storeOwner is androidx.lifecycle.i) storeOwner.g() else EmptyExtras.instance
            return g0_2(storeOwner.i(), factory2, extras)
        }

        /**
         * The hints are ignored. Each call builds new settings that expire one hour after the
         * current time.
         */
        @JvmStatic
        fun createRetryPolicy(hints: io.sentry.hints.i): SettingsData = SettingsData(
            System.currentTimeMillis() + 3_600_000L,
            SequenceCounter(8),
            BackoffPolicy(true, false, false),
            10.0,
            1.2,
            60
        )

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // The path holds just one straight segment from the start to the end point.
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /** Collects the valid crash reports and hands at most five of them over as JSON. */
        @JvmStatic
        fun reportCrashes() {
            // When data processing is restricted, nothing is read or sent.
            if (Utility.isDataProcessingRestricted) return
            val crashDir = com.bumptech.glide.d_2.u()
            // A null directory is treated as an empty list of files.
            val crashFiles: Array<File> = crashDir?.listFiles(CrashFileFilter(0)) ?: emptyArray()
            val crashReports = ArrayList<InstrumentData>(crashFiles.size)
            for (file in crashFiles) {
                crashReports.add(com.bumptech.glide.c_2.v(file))
            }

            val validReports = ArrayList<InstrumentData>()
            for (report in crashReports) {
                // Invalid reports are dropped before sorting and are never uploaded or cleared
                // here.
                if (report.isValid) {
                    validReports.add(report)
                }
            }

            // The order comes from InstrumentData's own compareTo. Only the first five entries go
            // into the payload.
            val sortedByScore = ListUtils.sorted(validReports, Comparator<InstrumentData> { o1, o2 -> o1.compareTo(o2) })
            val limitedReports = JSONArray()
            val indices = EditTextUtils.rangeUntil(0, Math.min(sortedByScore.size, 5)).iterator()
            while (indices.hasNext()) {
                limitedReports.put(sortedByScore[indices.nextInt()])
            }

            // The upload is sent under the key "crash_reports". The callback runs when the
            // response arrives.
            com.bumptech.glide.d_2.K("crash_reports", limitedReports, GraphRequest.Callback { response ->
                try {
                    // Reports are cleared only when there is no error and "success" is true. If
                    // "success" is not a boolean, the JSONException is swallowed and nothing is
                    // cleared.
                    if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                        sortedByScore.forEach { report -> report.clear() }
                    }
                } catch (e: JSONException) {
                }
            })
        }
    }

    // The function argument is unused; this constructor only sets kind 7.
    constructor(hours: Function0<Any?>) : this(7)

    override fun createManager(
        glide: com.bumptech.glide.Glide,
        resourceKey: Lifecycle,
        lifecycleHolder: RequestManagerTreeNode,
        context: Context
    ): com.bumptech.glide.m_2 {
        // All four arguments are passed straight to the manager's constructor.
        return com.bumptech.glide.m_2(glide, resourceKey, lifecycleHolder, context)
    }

    // Both sources are unused; this constructor only sets kind 6.
    constructor(source: Source, maxBackoff: Source) : this(6) {
        Assertions.checkArgument(0f <= 0f)
    }

    // The JSON contents are ignored, so every parse gives fresh default retry settings.
    override fun parse(hints: io.sentry.hints.i, contents: JSONObject): SettingsData =
        createRetryPolicy(hints)

    // Only kind 1 builds translator components; every other kind, including 6 and 7, builds a
    // SegmenterFactory. The lookup must be a ComponentContainer, or the cast throws.
    override fun create(lookup: ComponentLookup): Any = when (kind) {
        1 -> {
            val container = lookup as ComponentContainer
            // The ModelRegistry lookup sits inside a supplier lambda, so it runs only when the
            // supplier is called. The other dependencies are resolved right away.
            TranslatorComponents(
                app.analytics.AnalyticsSupplier { container.get(ModelRegistry::class.java) },
                container.find(TranslatorFactory::class.java) as TranslatorFactory, 
                container.find(ClientComponents::class.java) as ClientComponents, 
                container.find(ModelFiles::class.java) as ModelFiles, 
                container.find(DownloadConfig::class.java) as DownloadConfig, 
                container.find(ModelMigration::class.java) as ModelMigration, 
                container.find(Settings::class.java) as Settings
            )
        }
        else -> SegmenterFactory(((lookup as ComponentContainer).find(AppContext::class.java)) as AppContext)
    }

    // Each call returns a new, empty list.
    override fun w(): Any = ArrayList<Any>()

    override fun o(binding: w_2, localFieldId: Int, queue: ReferenceQueue<Any>): z_2 {
        // The holder is created first so that it can be passed into the z_2 it will then hold. The
        // same object is stored and returned.
        val holder = ListenerHolder()
        holder.listener = z_2(binding, localFieldId, holder, queue)
        return holder.listener as z_2
    }

    override fun onMeCompleted(data: JSONObject?) {
        val id = data?.optString("id")
        // Without data, a warning is logged and no profile is saved.
        if (data == null || id == null) {
            CardComposables.warn("L", "No user ID returned on Me request")
            return
        }
        val profileLink = data.optString("link")
        // A missing picture gives null here, and then no Uri is built for it.
        val pictureUri = data.optString("profile_picture", null)
        val user = Profile(
            id,
            data.optString("first_name"),
            data.optString("middle_name"),
            data.optString("last_name"),
            data.optString("name"),
            profileLink?.let { Uri.parse(it) },
            pictureUri?.let { Uri.parse(it) }
        )
        // The profile is saved through the shared ProfileSession store, with the flag set to true.
        ProfileSession.instance.store().save(user, true)
    }

    // Results are ignored.
    override fun onResult(value: Any?) {}

    override fun now(): Long = System.currentTimeMillis()

    override fun checkPermission(context: Context, permission: String?, action: PermissionChecker): PermissionResult {
        // The second check runs only if the first returns 0.
        val result = PermissionResult()
        result.first = action.check(context, permission)
        
        // A nonzero first result gives status -1, and second is left unset.
        if (result.first != 0) {
            result.status = -1
            return result
        }
        
        result.second = action.check(context, permission, true)
        
        // A nonzero second result gives status 1. When both results are 0, status keeps the value
        // the new PermissionResult started with.
        if (result.second != 0) {
            result.status = 1
        }
        
        return result
    }

    // The exception is only logged and not rethrown.
    override fun onError(error: FacebookException) {
        CardComposables.error("L", "Got unexpected exception: $error")
    }

    /** Keeps the first and last 512 frames of traces longer than 1024 frames. */
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Arrays of 1024 frames or fewer come back as the same instance.
        if (elements.size <= 1024) return elements
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        elements.copyInto(trimmed, 0, 0, 512)
        // For 3000 frames, indices 0 to 511 and 2488 to 2999 fill the 1024 slots, and the middle
        // is dropped.
        elements.copyInto(trimmed, 512, elements.size - 512, elements.size)
        return trimmed
    }

    fun convertImageToBitmap(image: Any?): Any? {
        // Any input that is not a CapturedImage makes this cast throw. On success the result is
        // the new bitmap.
        val inputImage = image as CapturedImage
        var processedImage: ListenerKey? = null
        var result: Any? = inputImage
        
        try {
            var bitmap: Bitmap? = null
            val format = inputImage.format
            val imageFrame = inputImage.image
            val rotationDegrees = inputImage.rotation
            
            // Format 35 is converted from YUV to RGB through a reader wrapped in ListenerKey.
            // Format 256 is decoded as JPEG. Any other format throws.
            if (format == 35) {
                try {
                    val frame = imageFrame as ImageFrame
                    // For 90 or 270 degrees the two frame dimensions swap places in the reader.
                    val needRotated = rotationDegrees % 180 != 0
                    val rotatedWidth = if (needRotated) frame.a() else frame.b()
                    val rotatedHeight = if (needRotated) frame.b() else frame.a()
                    
                    processedImage = ListenerKey(AdState.createReader(rotatedWidth, rotatedHeight, 1, 2))
                    // The direct buffer holds 4 bytes for every pixel of the frame. The source
                    // frame is closed right after this call, even when it returns null.
                    val rgbBitmap = ImageProcessingUtil.d(frame, processedImage, ByteBuffer.allocateDirect(frame.b() * frame.a() * 4), rotationDegrees, false)
                    frame.close()
                    
                    // A null from the conversion becomes an ImageProxy error, and the outer catch
                    // closes the reader.
                    if (rgbBitmap == null) {
                        throw ImageProxy("Can't covert YUV to RGB", null)
                    }
                    
                    bitmap = AmountConverter.toBitmap(rgbBitmap)
                    rgbBitmap.close()
                    result = bitmap
                } catch (e: UnsupportedOperationException) {
                    // An UnsupportedOperationException is rethrown as ImageProxy, with the cause
                    // kept.
                    throw ImageProxy("Can't convert ${if (inputImage.format == 35) "YUV" else "JPEG"} to bitmap", e)
                }
            } else if (format == 256) {
                try {
                    val frame = imageFrame as ImageFrame
                    bitmap = AmountConverter.toBitmap(frame)
                    frame.close()
                    
                    val matrix = Matrix()
                    // JPEG data is rotated here with a matrix, using filtering.
                    matrix.postRotate(rotationDegrees.toFloat())
                    result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    // The JPEG path uses no reader, so there is nothing to close afterwards.
                    processedImage = null
                } catch (e: UnsupportedOperationException) {
                    val formatName = if (inputImage.format == 35) "YUV" else "JPEG"
                    throw ImageProxy("Can't convert $formatName to bitmap", e)
                }
            } else {
                throw IllegalArgumentException("Invalid postview image format : ${inputImage.format}")
            }
        } catch (throwable: Throwable) {
            // On any failure the reader is closed before the original throwable is rethrown.
            processedImage?.close()
            throw throwable
        }

        // On success the reader is closed here, once the bitmap has been produced.
        processedImage?.close()
        return result
    }
}
