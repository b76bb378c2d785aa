/*
 * Binds one string to two callbacks: a scope callback that hands the string to the scope's c, and
 * an enable listener that, when enabling is reported, parses the string with DsnParser and
 * forwards the parsed key and text to L, ignoring any failure.
 */
package io.sentry.android.core

import io.sentry.L0_2
import io.sentry.M0_2
import parsing.DsnParser
import sdk.OptionsCallback

// Scope and enable callback bound to a string; [mode] selects the scope behaviour.
class d_2(@JvmField val value: String, @JvmField val mode: Int) : M0_2, OptionsCallback {
    /**
     * Both branches make the same call, so mode does not change what this does.
     */
    override fun c(scope: L0_2) {
        when (mode) {
            0 -> scope.c(value)
            else -> scope.c(value)
        }
    }

    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            try {
                val dsn = DsnParser(value)
                // L is reached only when both type and content parsed to non-null values; any
                // Exception from parsing or from L is swallowed, so a bad string leaves nothing
                // changed.
                if (dsn.type != null && dsn.content != null) {
                    com.bumptech.glide.d_2.L(
                        dsn.key,
                        dsn.toString()
                    )
                }
            } catch (e: Exception) {
            }
        }
    }
}
