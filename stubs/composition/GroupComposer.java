// Adapter: composition.GroupComposer, the Compose runtime's Composer (androidx.compose.runtime) under a renamed name
// with R8-era member names, for Java callers; each default method hands on to the real Composer member.
package composition;

import androidx.compose.runtime.Composer;

public interface GroupComposer extends Composer {
    /** changed(Int) */
    default boolean changedIndex(int value) {
        return changed(value);
    }

    /** shouldExecute: run unless nothing changed and the composer skips */
    default boolean shouldRun(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /** startReplaceGroup */
    default void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): closes a node when isNode, otherwise the innermost group */
    default void endGroup(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }
}
