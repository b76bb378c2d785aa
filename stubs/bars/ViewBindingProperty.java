// Stand-in for material's package-private SnackbarManager, so ui/motion/SwipeDismissCallback.java compiles:
// pause/resume record which bar callbacks have their timeout paused.
package bars;

import java.util.HashSet;
import java.util.Set;

public final class ViewBindingProperty {
    private static final ViewBindingProperty INSTANCE = new ViewBindingProperty();

    public final Set<Object> paused = new HashSet<>();

    public static ViewBindingProperty getInstance() {
        return INSTANCE;
    }

    public synchronized void pause(Object callback) {
        paused.add(callback);
    }

    public synchronized void resume(Object callback) {
        paused.remove(callback);
    }
}
