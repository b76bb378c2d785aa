// Compose's VelocityTracker1D.Strategy (Kotlin-internal, so handed on from Java) under the name R8 gave it when it
// merged the velocity tracker into app.chat.ChatRepository's first case.
package app.chat;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class FitStrategy {
    public static final VelocityTracker1D.Strategy Lsq2 = VelocityTracker1D.Strategy.Lsq2;
    public static final VelocityTracker1D.Strategy Impulse = VelocityTracker1D.Strategy.Impulse;

    private FitStrategy() {
    }
}
