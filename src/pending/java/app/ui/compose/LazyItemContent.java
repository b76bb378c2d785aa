/*
 * An Action4 item-content block for lazy lists; its kind chooses what each row draws from content.
 * Kinds 0 to 2 treat content as a list and render the element at the row index. That element is a
 * nested list shown through Logger2.GroupRow, a String or ChatMessage, or an ElaTile card. Any
 * other kind treats content as a ComposableLambda and calls it with the item scope, ignoring the
 * index. Each path folds change checks into the mask, then renders inside a keyed group or skips
 * to the group end.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.collections.ComposableLambda;
import app.torvavan.ui.TorvaVanComposables;

import com.renlaro.app.core.data.model.chat.ChatMessage;
import com.renlaro.app.core.data.model.response.ElaTile;

import composition.GroupComposer;

import concurrency.PermissionUtils;

import functions.Action4;

import java.util.List;

import lang.Unit;

import modifier.ModifierCompanion;

import tiles.ElaTiles;

import widgets.Logger2;

public final class LazyItemContent implements Action4 {
    public final int kind;
    public final Object content;

    public LazyItemContent(Object obj, int i) {
        this.kind = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                GroupComposer composer = (GroupComposer) object3;
                int changed = ((Number) object4).intValue();
                // Only bits the caller left unset are filled: scope (mask 6) gets 4 if changed,
                // else 2, and index (mask 48) gets 32 or 16. Example: input 2 with a changed index
                // becomes 2|32 = 34.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedIndex(index) ? 32 : 16;
                }
                // The second argument is false only when the masked bits equal 0x92: scope and
                // index both unchanged, with bit 0x80 set and bit 0 clear.
                if (composer.shouldRun(changed & 1, (changed & 0x93) != 0x92)) {
                    // Each element must itself be a List, or the cast throws ClassCastException.
                    List list = (List) ((List) content).get(index);
                    composer.startGroup(-1199820212);
                    Logger2.GroupRow(list, null, composer, 8);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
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
                    Object item = ((List) content).get(index);
                    composer.startGroup(-69530504);
                    // Strings become time labels and chat messages become message items, each
                    // under its own group key.
                    if (item instanceof String) {
                        composer.startGroup(-69530415);
                        TorvaVanComposables.TimeLabel((String) item, composer, 0);
                        composer.endGroup(false);
                    } else if (item instanceof ChatMessage) {
                        composer.startGroup(-69530280);
                        PermissionUtils.ChatMessageItem((ChatMessage) item, composer, 8);
                        composer.endGroup(false);
                    } else {
                        // Any other element type still opens and closes an empty group, so the
                        // outer group always holds exactly one child group.
                        composer.startGroup(-69530197);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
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
                    ElaTile elaTile = (ElaTile) ((List) content).get(index);
                    composer.startGroup(2070366699);
                    ElaTiles.ElaTileCard(elaTile, androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 130), 128), composer, 56);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 0 to 2 return inside their cases, so only other kinds, negative ones included,
            // reach the code below.
            default:
        }
        LazyItemScope scope = (LazyItemScope) object;
        ((Number) object2).intValue();
        GroupComposer composer = (GroupComposer) object3;
        int changed = ((Number) object4).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The index is not tracked here, so the test uses mask 0x83 against 0x82: it is false only
        // for an unchanged scope with bit 0x80 set and bit 0 clear. Only bits 1 to 3 (changed &
        // 0xE) pass on to the wrapped lambda.
        if (composer.shouldRun(changed & 1, (changed & 0x83) != 0x82)) {
            ((ComposableLambda) content).invoke(scope, composer, changed & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
