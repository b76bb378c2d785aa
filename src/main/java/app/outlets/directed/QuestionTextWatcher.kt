package app.outlets.directed

import androidx.recyclerview.widget.RecyclerView
import app.hobby.ActionClickListener
import com.renlaro.app.features.outlets.databinding.ItemNearbyVerticalOutletBinding

/** View holder of a nearby outlet row in the vertical list. */
class QuestionTextWatcher(
    val adapter: NearbyVerticalOutletAdapter,
    val binding: ItemNearbyVerticalOutletBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The row's button starts the survey within the distance limit, else shows the way to the outlet.
        binding.actionBtn.setOnClickListener(ActionClickListener(6, this, adapter))
    }
}
