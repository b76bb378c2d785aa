// Adapter: modifier.ModifierCompanion, Compose UI's empty Modifier (androidx.compose.ui.Modifier.Companion).
package modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
