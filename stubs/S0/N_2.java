// Adapter: S0.N_2, androidx.compose.material3's ColorResourceHelper (package-private there): a colour resource as a
// packed Compose Color, read with the context's theme.
package S0;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

public final class N_2 {
    public static final N_2 a = new N_2();

    private N_2() {
    }

    public long a(Context context, int id) {
        return ColorKt.Color(context.getResources().getColor(id, context.getTheme()));
    }
}
