/*
 * TaggedHolder stores one untyped target, and each method casts it to the type it needs, so a call
 * that does not match the stored object fails with ClassCastException. The method a uses a
 * ProfileInstallReceiver, buildItems uses a GridScrollState, the screen and session methods use a
 * WalletFragment, and toString uses an ExecutionSignature when discriminator is 6.
 * recordScreenView writes the last screen URL and time that hasSessionStarted and isSessionExpired
 * later read.
 */
package app.measurement

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import app.ui.CompositeHelper
import cards.CardComposables
import grid.GridLayoutInfo
import grid.GridScrollState
import prefetch.PrefetchCallback
import quirks.QuirkRegistry
import quirks.SmallDisplaySizeQuirk
import signature.ExecutionSignature
import units.DensityUnits
import java.io.Serializable
import kotlin.jvm.internal.Ref

/** Holds a [target] whose role is selected by [discriminator]. */
open class TaggedHolder : y3.b_2 {

    val discriminator: Int
    var target: Any? = null

    constructor(receiver: Any?, discriminator: Int) {
        this.discriminator = discriminator
        this.target = receiver
    }

    constructor(discriminator: Int) {
        this.discriminator = discriminator
        // Discriminator 6 leaves target null until it is assigned later.
        when (discriminator) {
            6 -> {
            }
            else -> this.target = QuirkRegistry.instance.get(SmallDisplaySizeQuirk::class.java)
        }
    }

    override fun a(resultCode: Int, resultData: Serializable?) {
        // Maps result codes to their constant names; 9 and any unlisted code give an empty string,
        // which is still logged.
        val stringResult = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (resultCode) {
            // Codes 6 to 8 are logged as errors with resultData cast to Throwable, so callers must
            // pass a Throwable or null for them. Every code, listed or not, is then stored on the
            // receiver.
            6, 7, 8 ->
                CardComposables.logError("ProfileInstaller", stringResult, resultData as Throwable?)
            else -> Log.d("ProfileInstaller", stringResult)
        }
        (this.target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun b() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Asks the layout info which items to prefetch for x, schedules each one and returns the
     * handles in that order. Without layout info, the list comes back empty.
     */
    fun buildItems(x: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val gridState = this.target as GridScrollState
        // Layout info is read without recording snapshot reads
        val snapshot = CompositeHelper.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val nonObservable = CompositeHelper.makeSnapshotMutable(snapshot)
        try {
            val layoutInfo = if (gridState.useCachedLayoutInfo) gridState.cachedLayoutInfo else gridState.layoutInfoState.getValue() as GridLayoutInfo?
            if (layoutInfo != null) {
                // One counter, starting at 1, is shared by every PrefetchCallback created below.
                val fIdx = Ref.IntRef().apply { element = 1 }
                @Suppress("UNCHECKED_CAST")
                val listStickyItems = layoutInfo.prefetchItems.invoke(x) as List<Pair<Any?, Any?>>
                // Each pair's first element is narrowed to Int and its second is unwrapped from
                // DensityUnits before scheduling.
                listStickyItems.forEach { item ->
                    list.add(
                        gridState.prefetchState.schedulePrefetch(
                            (item.first as Number).toInt(),
                            (item.second as DensityUnits).value,
                            false,
                            PrefetchCallback(null, fIdx, listStickyItems, x, layoutInfo)
                        )
                    )
                }
            }
        } finally {
            // Runs even when an exception escapes, so the snapshot and its read observer are
            // always restored.
            CompositeHelper.applySnapshotChanges(snapshot, nonObservable, readObserver)
        }
        return list
    }

    /**
     * Builds a URL from screenName and params and stores it with the current time; empty params
     * store nothing. Example: screenName "home" with params {tab="1"} gives "home?tab=1", and an
     * empty name becomes "auto".
     */
    fun recordScreenView(screenName: String?, params: Bundle) {
        val measurement: WalletFragment = this.target as WalletFragment
        val worker = measurement.worker
        WalletFragment.ensureActive(worker)
        // The worker checks run before the disabled test, so they apply even when recording is
        // skipped.
        worker.checkOnThread()

        if (!measurement.isDisabled()) {
            val eventUrl = if (params.isEmpty) {
                null
            } else {
                val screenPath = if (screenName!!.isEmpty()) "auto" else screenName
                val builder = Uri.Builder()
                builder.path(screenPath)
                for (key in params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key))
                }
                builder.build().toString()
            }

            if (!TextUtils.isEmpty(eventUrl)) {
                val prefs = measurement.prefs
                WalletFragment.ensureInitialized(prefs)
                prefs.lastScreenUrl.set(eventUrl!!)

                WalletFragment.ensureInitialized(prefs)
                val now = System.currentTimeMillis()
                prefs.lastScreenTime.set(now)
            }
        }
    }

    /**
     * A session counts as started once recordScreenView has stored any last screen time above
     * zero.
     */
    fun hasSessionStarted(): Boolean {
        val prefs = (this.target as WalletFragment).prefs
        WalletFragment.ensureInitialized(prefs)
        return prefs.lastScreenTime.get() > 0L
    }

    fun isSessionExpired(): Boolean {
        if (!hasSessionStarted()) return false
        val measurement = this.target as WalletFragment
        val now = System.currentTimeMillis()
        val prefs = measurement.prefs
        WalletFragment.ensureInitialized(prefs)
        // Example: with the last screen at 1000 ms, now at 61000 ms and a timeout of 30000, the
        // elapsed 60000 exceeds 30000, so the session has expired. An elapsed time equal to the
        // timeout does not count as expired.
        val lastSessionTime = now - prefs.lastScreenTime.get()
        val timeoutKey = MeasurementConfig.SCREEN_SESSION_TIMEOUT
        return lastSessionTime > measurement.config.getLong(null, timeoutKey)
    }

    override fun toString(): String {
        when (this.discriminator) {
            // For discriminator 6, the result is "execution(" plus the signature's short text plus
            // ")"; every other discriminator uses the inherited toString.
            6 -> {
                return "method-execution".substring("method-".length) +
                    "(" +
                    (this.target as ExecutionSignature).shortText() +
                    ")"
            }
        }
        return super.toString()
    }
}
