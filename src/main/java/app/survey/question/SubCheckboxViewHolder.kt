/*
 * Row holder for one option of SubCheckboxAdapter; option is reassigned on every bind, while the
 * watcher and click listener are created once per holder.
 */
package app.survey.question

import melmemex.ChangePasswordClickListener
import app.core.BaseViewHolder
import com.renlaro.app.core.data.model.response.Option
import com.renlaro.app.databinding.ItemSubCheckboxBinding

class SubCheckboxViewHolder(
    val adapter: SubCheckboxAdapter,
    val binding: ItemSubCheckboxBinding
) : BaseViewHolder(binding.root) {

    lateinit var option: Option
    val watcher = InputTextWatcher2(this, adapter.questionHost)

    init {
        binding.root.setOnClickListener(ChangePasswordClickListener(this, adapter.questionHost, adapter, 1))
    }

    /**
     * Works from the box's state before it changes and leaves the box itself to the caller. An
     * unticked box adds the option once and, for single choice, drops and redraws the previously
     * selected row. A ticked box removes the option and clears selectedPosition if it pointed
     * here.
     */
    fun toggleSelection() {
        if (!binding.checkbox.isChecked) {
            val isSelected = adapter.selectedOptions.contains(option)

            if (!isSelected) {
                adapter.selectedOptions.add(option)
            }

            if (!adapter.questionHost.question.multiple) {
                val prevIndex = adapter.selectedPosition
                if (prevIndex >= 0) {
                    adapter.selectedOptions.remove(adapter.options[prevIndex])
                    adapter.notifyItemChanged(prevIndex)
                }
            }
            adapter.selectedPosition = bindingAdapterPosition
        } else {
            adapter.selectedOptions.remove(option)
            if (adapter.selectedPosition == bindingAdapterPosition) {
                adapter.selectedPosition = -1
            }
        }
    }
}
