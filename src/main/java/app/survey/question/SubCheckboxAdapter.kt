/*
 * Lists a question's options as checkbox rows. Which rows are ticked is held in selectedOptions
 * and, for single choice, in selectedPosition; SubCheckboxViewHolder changes both. Each bind
 * rebuilds a row from that state and shows a text field only for options marked as other.
 */
package app.survey.question

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.BaseAdapter
import app.core.BaseViewHolder
import com.renlaro.app.core.data.model.response.Option
import com.renlaro.app.databinding.ItemCheckboxBinding
import com.renlaro.app.databinding.ItemSubCheckboxBinding
import app.dispatch.MultiTaskRunnable
import utils.EditTextUtils

class SubCheckboxAdapter(
    val questionHost: QuestionAnswerItem,
    val options: List<Option>
) : BaseAdapter() {

    val selectedOptions = ArrayList<Option>()
    var selectedPosition = -1

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val holder = holder as SubCheckboxViewHolder
        holder.option = options[position]

        val host = holder.adapter.questionHost
        val itemBinding = holder.binding
        val watcher = holder.watcher

        itemBinding.data = holder.option
        // The tick comes from membership in selectedOptions, so a reused row never keeps the
        // previous option's state.
        itemBinding.checkbox.isChecked = holder.adapter.selectedOptions.contains(holder.option)

        if (holder.option.metadata?.isOther == true) {
            // The watcher is detached while the stored value is put back, so restoring text does
            // not trigger InputTextWatcher2's selection and revalidation.
            itemBinding.otherOption.removeTextChangedListener(watcher)
            itemBinding.otherOption.setText(holder.option.value)
            itemBinding.otherOption.setSelection(itemBinding.otherOption.text?.length ?: 0)
            itemBinding.otherOption.addTextChangedListener(watcher)
            itemBinding.otherOption.visibility = View.VISIBLE
            // A ticked other option takes focus and queues MultiTaskRunnable on the field.
            if (itemBinding.checkbox.isChecked) {
                itemBinding.otherOption.requestFocus()
                itemBinding.otherOption.post(MultiTaskRunnable(29, host, holder))
            }
        } else {
            itemBinding.otherOption.removeTextChangedListener(watcher)
            itemBinding.otherOption.visibility = View.GONE
            // A true mediaState entry for this option id is handled once: it is reset to false,
            // focus moves to the host container, and the keyboard is hidden using host.config as
            // the Activity.
            @Suppress("UNCHECKED_CAST")
            val mediaState = host.mediaState as MutableMap<String, Boolean>
            if (mediaState[holder.option.id] == true) {
                mediaState[holder.option.id] = false
                val activity = host.config as Activity
                (host.binding as ItemCheckboxBinding).container.requestFocus()
                EditTextUtils.hideKeyboard(activity)
            }
        }

        // Applies the data-binding changes now rather than on the next frame.
        itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemSubCheckboxBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubCheckboxViewHolder(this, binding)
    }
}
