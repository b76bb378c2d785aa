package app.ui.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.actions.ViewActionLambda;
import app.dialogs.OptionCallback;
import app.dialogs.OptionItem;
import app.compose.ui.ColorTokens;
import app.collections.ComposableLambdaFactory;
import app.ui2.ItemColors;
import app.ui2.ItemDefaults;
import app.ui2.ListItemView;

import composition.ComposerDefaults;
import composition.GroupComposer;

import functions.Action0;
import functions.Action4;

import java.util.ArrayList;

import lang.Unit;

import modifier.Modifier2;
import modifier.ModifierCompanion;

public final class ListItemContent implements Action4 {
    public final ArrayList items;
    public final OptionCallback owner;
    public final Action0 onClick;

    public ListItemContent(ArrayList list, OptionCallback walletCollectLambda, Action0 action) {
        this.items = list;
        this.owner = walletCollectLambda;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope scope = (LazyItemScope) object;
        int index = ((Number) object2).intValue();
        GroupComposer composer = (GroupComposer) object3;
        int changed = ((Number) object4).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changedIndex(index) ? 32 : 16;
        }
        if (composer.shouldRun(changed & 1, (changed & 0x93) != 0x92)) {
            OptionItem entry = (OptionItem) items.get(index);
            composer.startGroup(801667046);
            float elevation = ItemDefaults.DEFAULT_ELEVATION;
            ItemColors colors = ItemDefaults.colors(ColorTokens.getContainerColor(composer), ColorTokens.getIndicatorColor(composer), 0L, composer, 508);
            Modifier2 fillModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
            composer.startGroup(801667410);
            boolean ownerOrEntryChanged = composer.changed(owner) | composer.changed(entry);
            Action0 action = onClick;
            boolean anyChanged = ownerOrEntryChanged | composer.changed(action);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == ComposerDefaults.EMPTY) {
                ViewActionLambda clickAction = new ViewActionLambda(2, action, owner, entry);
                composer.updateRememberedValue(clickAction);
                remembered = clickAction;
            }
            composer.endGroup(false);
            Modifier2 clickableModifier = androidx.compose.foundation.a_2.f(fillModifier, false, null, (Action0) remembered, 15);
            ListItemView.render(ComposableLambdaFactory.remember(1907188304, new DispatchingLambda(entry, 0), composer), clickableModifier, null, null, null, null, colors, 0.0f, 0.0f, composer, 6, 444);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
