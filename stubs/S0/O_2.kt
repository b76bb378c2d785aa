// Adapter: S0.O_2, androidx.compose.material3.ColorScheme, with the scheme's cached default colours as R8 names them
// (M: centre-aligned top app bar colours, Q: text field colours; both internal to material3).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens

var ColorScheme.M: TopAppBarColors?
    get() = defaultCenterAlignedTopAppBarColorsCached
    set(value) {
        defaultCenterAlignedTopAppBarColorsCached = value
    }

var ColorScheme.Q: TextFieldColors?
    get() = defaultTextFieldColorsCached
    set(value) {
        defaultTextFieldColorsCached = value
    }

/** material3's LocalColorScheme (internal). */
internal fun localColorScheme() = androidx.compose.material3.LocalColorScheme

/** ColorScheme.fromToken(token) for a token given by its ordinal, as a packed colour. */
internal fun fromTokenOrdinal(scheme: ColorScheme, token: Int): Long {
    // An out-of-range ordinal is clamped to the first or last token instead of failing.
    val tokens = ColorSchemeKeyTokens.values()
    return scheme.fromToken(tokens[token.coerceIn(0, tokens.size - 1)]).value.toLong()
}
