// Adapter: material.TypographyResolver.resolve, material3's TypographyKeyTokens.value (the current typography's
// style for a token) read with the caller's Composer.
package material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class TypographyResolver {
    private TypographyResolver() {
    }

    public static TextStyle resolve(Object typographyKey, Composer composer) {
        return TypographyKt.getValue((TypographyKeyTokens) typographyKey, composer, 0);
    }
}
