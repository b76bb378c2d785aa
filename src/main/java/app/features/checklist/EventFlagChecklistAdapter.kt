/*
 * Binds each EventFlag to a data-bound row. The completed mark is read from the fragment's view
 * model at bind time, so a change to completedFlags shows only once the row is rebound. A tap
 * passes the flag and its current position to the view model's submitFlag.
 */
package app.features.checklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renlaro.app.core.data.model.response.EventFlag
import com.renlaro.app.features.checklist.GigChecklistFragment
import com.renlaro.app.features.checklist.databinding.ItemEventFlagChecklistBinding

/** The gig's event flags on the checklist: a row each; tapping a row submits its flag. */
class EventFlagChecklistAdapter(private val fragment: GigChecklistFragment) :
    ListAdapter<EventFlag, EventFlagChecklistViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventFlagChecklistViewHolder(this, ItemEventFlagChecklistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EventFlagChecklistViewHolder, position: Int) {
        val flag = getItem(position)
        holder.binding.eventFlag = flag
        holder.binding.completed = flag.key in fragment.viewModel.completedFlags
        // Applies the bindings right away, so a recycled row does not briefly show the previous
        // flag.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // Reads the position at tap time rather than bind time; it is NO_POSITION (-1) while
            // the row is being removed.
            fragment.viewModel.submitFlag(flag, holder.bindingAdapterPosition)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EventFlag>() {
            // Rows are matched by id; equality decides whether a matched row is rebound.
            override fun areItemsTheSame(oldItem: EventFlag, newItem: EventFlag) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: EventFlag, newItem: EventFlag) = oldItem == newItem
        }
    }
}
