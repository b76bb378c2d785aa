/*
 * A Function1 that turns its argument into an int, reads that element of items, discards it and
 * returns null. An index outside the list throws, per the List contract.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedItemAction implements Function1 {
    public final int kind;
    public final List items;

    public IndexedItemAction(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        List list = this.items;
        list.get(intValue);
        return null;
    }
}
