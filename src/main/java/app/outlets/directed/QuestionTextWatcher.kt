package app.outlets.directed

import androidx.recyclerview.widget.RecyclerView
import com.renlaro.app.features.outlets.databinding.ItemNearbyVerticalOutletBinding

/** View holder of a nearby outlet row in the vertical list. */
class QuestionTextWatcher(
    val adapter: NearbyVerticalOutletAdapter,
    val binding: ItemNearbyVerticalOutletBinding
) : RecyclerView.ViewHolder(binding.root)
