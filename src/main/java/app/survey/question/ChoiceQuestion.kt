/*
 * Shows a survey question either as selectable chips (kind 0) or as a drag-to-reorder ranking
 * list, and writes the user's answer back into the Question. selectedValues is the state shared by
 * bind, renderChips and validate: a set of chosen option ids for chips, or a lazily built
 * RankingAdapter for ranking. bind must run before renderChips or validate, because both read the
 * view binding it sets up. validate stores the chip ids as a set, or the ranked ids plus a 1-based
 * rank map in the metadata.
 */
package app.survey.question

import androidx.fragment.app.FragmentActivity
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.gson.internal.LinkedTreeMap
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.core.data.model.response.SurveyMetadata
import com.renlaro.app.databinding.ChoiceChipBinding
import com.renlaro.app.databinding.ItemMultipleDropdownBinding
import com.renlaro.app.databinding.ItemRankingBinding
import java.io.Serializable
import java.util.Locale
import ranking.RankingAdapter
import ranking.RankingCallback
import util.showError

class ChoiceQuestion(
    val kind: Int,
    getCurrentLocation: () -> Unit,
    val context: FragmentActivity,
    question: Question,
) : BaseQuestionItem(question, getCurrentLocation) {

    // Ranking questions hold a lazy adapter, multiple-choice questions the selected values
    val selectedValues: Any = if (kind != 1) LinkedHashSet<String>() else lazy { RankingAdapter(context).apply { submitOptions(question.options.orEmpty()) } }

    override fun getLayoutId(): Int = when (kind) {
        0 -> R.layout.item_multiple_dropdown
        else -> R.layout.item_ranking
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        when (kind) {
            0 -> {
                super.bind(viewBinding as ItemMultipleDropdownBinding, position)

                with(getBinding() as ItemMultipleDropdownBinding) {
                    questionValuesGroup.setOnCheckedStateChangeListener { _, _ -> }
                    setQuestionPos(itemPosition)
                    questionTv.text = titleText
                }

                (question.ans as? Set<*>)?.forEach { value ->
                    (value as? String)?.let { (selectedValues as LinkedHashSet<String>).add(it) }
                }
                // Saved answers are first merged into selectedValues, so the chips drawn here
                // start selected; an answer that is not a Set, or elements that are not Strings,
                // are ignored.
                renderChips()
            }
            else -> {
                super.bind(viewBinding as ItemRankingBinding, position)

                (getBinding() as ItemRankingBinding).setQuestionPos(itemPosition)
                (getBinding() as ItemRankingBinding).rankingQuestionTv.text = titleText

                with((getBinding() as ItemRankingBinding).rankingRv) {
                    setHasFixedSize(true)

                    // Vertical spacing between ranking rows, taken from a dimension resource.
                    val rowSpacing = resources.getDimensionPixelSize(R.dimen.container_margin_m)
                    addItemDecoration(SpacingItemDecoration(Spacing(vertical = rowSpacing)))

                    // The lazy adapter is built with the question's options on first access and
                    // then reused, so the user's order survives a rebind. The same instance goes
                    // to RankingCallback, so drags reorder the list the view shows.
                    adapter = (selectedValues as Lazy<RankingAdapter>).value
                    ItemTouchHelper(
                        RankingCallback(
                            this@ChoiceQuestion.context,
                            (selectedValues as Lazy<RankingAdapter>).value,
                        )
                    ).attachToRecyclerView((getBinding() as ItemRankingBinding).rankingRv)
                }
            }
        }
    }

    override fun validate(): Boolean {
        //Multi Selection Question
        if (kind == DEFAULT_KIND) {

            var isValid = true
            // A copy is stored, so later changes to selectedValues do not alter the saved answer.
            question.ans = LinkedHashSet(selectedValues as LinkedHashSet<String>)
            if (question.mandatory && (selectedValues as LinkedHashSet<String>).isEmpty()) {
                isValid = false
                // The error message carries the question text in title case, or an empty string
                // when ques is null.
                context.showError(context.getString(R.string.multiple_answer_choices_question_error, question.ques?.toTitleCase() ?: ""))
            }
            return isValid
        } else {
            val ranked = (selectedValues as Lazy<RankingAdapter>).value.options
            question.ans = ranked.map { it.id }
            // Metadata is created empty when missing, so the copy below always has a target.
            if (question.metadata == null) {
                question.metadata = SurveyMetadata()
            }
            // Rank of each option is its 1-based position in the list the user ordered
            val rankingValues = LinkedTreeMap<String, Int>(true)
            // Example: the user orders the options b, a, c, so ans becomes [b, a, c] and
            // rankingValues becomes {b=1, a=2, c=3}.
            ranked.forEachIndexed { idx, option ->
                rankingValues.put(option.id, idx + 1)
            }
            // copy keeps all other metadata fields and replaces only rankingValues; a ranking
            // question always validates.
            question.metadata = question.metadata?.copy(rankingValues = rankingValues)
            return true
        }
    }

    companion object {
        const val DEFAULT_KIND: Int = 0
    }

    /**
     * Rebuilds the chip group from scratch on each call. Each chip keeps its option id in tag and
     * is selected when that id is in selectedValues. A null translatedValue shows empty text, and
     * null options leave the group empty.
     */
    fun renderChips() {
        (getBinding() as ItemMultipleDropdownBinding).questionValuesGroup.removeAllViews()
        val selectedIds = (selectedValues as LinkedHashSet<String>).toList()
        question.options?.forEach { opt ->
            val chip = ChoiceChipBinding.inflate(LayoutInflater.from(context)).root.apply {
                text = opt.translatedValue ?: ""
                tag = opt.id
                isSelected = selectedIds.contains(opt.id)
            }
            (getBinding() as ItemMultipleDropdownBinding).questionValuesGroup.addView(chip)
        }
    }

    /**
     * Example: "HOW are  you" becomes "How Are You". Empty pieces from repeated spaces add
     * nothing, and the trailing space is trimmed at the end.
     */
    private fun String.toTitleCase(): String {
        val builder = StringBuilder()
        for (word in split(" ".toRegex()).toTypedArray()) {
            builder.append(
                when (word.length) {
                    0 -> ""
                    1 -> word.uppercase(Locale.getDefault()) + " "
                    else -> word[0].uppercaseChar() + word.substring(1).lowercase(Locale.getDefault()) + " "
                }
            )
        }
        return builder.toString().trim { it <= ' ' }
    }
}
