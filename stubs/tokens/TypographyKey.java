// Adapter: tokens.TypographyKey, material3's TypographyKeyTokens constants (as plain objects) under a renamed name.
package tokens;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TypographyKey {
    private TypographyKey() {
    }

    public static final Object LabelLarge = TypographyKeyTokens.LabelLarge;
}
