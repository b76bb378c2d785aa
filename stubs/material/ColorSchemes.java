// Adapter: material.ColorSchemes.tokenColor, material3's ColorSchemeKeyTokens.value (the current colour scheme's
// colour for a token, by the token's ordinal) read with the caller's Composer, as a packed colour.
package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

public final class ColorSchemes {
    private ColorSchemes() {
    }

    public static long tokenColor(int tokenOrdinal, Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[tokenOrdinal], composer, 0);
    }
}
