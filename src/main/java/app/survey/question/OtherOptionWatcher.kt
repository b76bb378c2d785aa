package app.survey.question

import android.text.Editable
import android.text.TextWatcher
import com.renlaro.app.core.data.model.response.Option
import com.renlaro.app.databinding.ItemRadioOptionBinding

/** Keeps a radio option's "other" text in its value while the user types, and refreshes the question's error. */
class OtherOptionWatcher(
    private val item: RadioQuestionItem,
    private val option: Option,
    private val rowBinding: ItemRadioOptionBinding,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        option.value = s?.toString()?.trim()
        if (item.selectedOption?.id == option.id) item.showError()
    }
}
