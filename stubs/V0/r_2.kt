// Adapter: V0.r_2, material3's TopAppBarSmallCenteredTokens (internal) under R8's name: each field is the ordinal of
// the ColorSchemeKeyTokens role the centre-aligned bar uses (a title, b navigation icon, c scrolled container, d actions).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V0

import androidx.compose.material3.tokens.TopAppBarSmallCenteredTokens
import androidx.compose.material3.tokens.TopAppBarSmallTokens

object r_2 {
    @JvmField val a: Int = TopAppBarSmallCenteredTokens.HeadlineColor.ordinal
    @JvmField val b: Int = TopAppBarSmallCenteredTokens.LeadingIconColor.ordinal
    @JvmField val c: Int = TopAppBarSmallTokens.OnScrollContainerColor.ordinal
    @JvmField val d: Int = TopAppBarSmallCenteredTokens.TrailingIconColor.ordinal
}
