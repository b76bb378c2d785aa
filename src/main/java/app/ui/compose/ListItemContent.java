/*
 * Renders the lazy-list row for the OptionItem at the given index, inside nested replace groups.
 * It first folds the scope and index change checks into the changed mask, then either skips the
 * group or goes on to render. To render, it builds list colors and a remembered ViewActionLambda
 * bound to owner, the entry and onClick. It passes these, with a DispatchingLambda content block,
 * to ListItemView.render.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.actions.ViewActionLambda;
import app.dialogs.OptionCallback;
import app.dialogs.OptionItem;
import app.compose.ui.ColorTokens;
import app.collections.ComposableLambdaFactory;
import androidx.compose.material3.ListItemColors;
import app.ui2.ItemDefaults;
import app.ui2.ListItemView;

import androidx.compose.runtime.Composer;
import app.runtime.UiComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ListItemContent implements Function4 {
    public final ArrayList items;
    public final OptionCallback owner;
    public final Function0 onClick;

    public ListItemContent(ArrayList list, OptionCallback walletCollectLambda, Function0 action) {
        this.items = list;
        this.owner = walletCollectLambda;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope scope = (LazyItemScope) object;
        int index = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int changed = ((Number) object4).intValue();
        // Only when the caller left the scope bits (mask 6) unset, this records 4 if the scope
        // changed and 2 if not; index bits (mask 48) get 32 or 16 the same way. Example: input 0,
        // new scope and same index gives 4|16 = 20.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 0x92: scope unchanged (2),
        // index unchanged (16), and bit 0x80 set with bit 0 clear.
        if (UiComposerKt.shouldRun(composer, changed & 1, (changed & 0x93) != 0x92)) {
            OptionItem entry = (OptionItem) items.get(index);
            composer.startReplaceGroup(801667046);
            float elevation = ItemDefaults.DEFAULT_ELEVATION;
            ListItemColors colors = ItemDefaults.colors(ColorTokens.getContainerColor(composer), ColorTokens.getIndicatorColor(composer), 0L, composer, 508);
            Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(801667410);
            // The non-short-circuit | makes all three composer.changed calls run on every pass,
            // even when an earlier one already reports a change.
            boolean ownerOrEntryChanged = composer.changed(owner) | composer.changed(entry);
            Function0 action = onClick;
            boolean anyChanged = ownerOrEntryChanged | composer.changed(action);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt only when an input changed or nothing was remembered yet;
            // otherwise the same instance is reused.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                ViewActionLambda clickAction = new ViewActionLambda(2, action, owner, entry);
                composer.updateRememberedValue(clickAction);
                remembered = clickAction;
            }
            composer.endReplaceGroup();
            Modifier clickableModifier = androidx.compose.foundation.a_2.f(fillModifier, false, null, (Function0) remembered, 15);
            ListItemView.render(ComposableLambdaFactory.remember(1907188304, new DispatchingLambda(entry, 0), composer), clickableModifier, null, null, null, null, colors, 0.0f, 0.0f, composer, 6, 444);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
