/*
 * Keeps an event flag item's binding and its adapter as callback. The binding's root view goes to
 * the G0_2 base.
 */
package app.features.checklist;

import A3.G0_2;

import com.renlaro.app.features.checklist.databinding.ItemEventFlagChecklistBinding;

public final class EventFlagChecklistViewHolder extends G0_2 {
    public final EventFlagChecklistAdapter callback;
    public final ItemEventFlagChecklistBinding binding;

    public EventFlagChecklistViewHolder(EventFlagChecklistAdapter callback, ItemEventFlagChecklistBinding binding) {
        super(binding.getRoot());
        this.callback = callback;
        this.binding = binding;
    }
}
