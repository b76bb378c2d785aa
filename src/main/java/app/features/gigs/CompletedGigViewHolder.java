/*
 * Keeps a completed gig item's binding and passes its root view to the G0_2 base.
 */
package app.features.gigs;

import A3.G0_2;

import com.renlaro.app.databinding.ItemCompletedGigBinding;

public final class CompletedGigViewHolder extends G0_2 {
    public final ItemCompletedGigBinding binding;

    public CompletedGigViewHolder(ItemCompletedGigBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
