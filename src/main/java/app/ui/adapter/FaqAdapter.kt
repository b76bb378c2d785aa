/*
 * Binds paged FAQ entries to rows inflated from the FAQ item layout. The entry goes to the
 * binding's data variable, and its answer is rendered from HTML. Taps on the main container are
 * passed to the holder's onClick.
 */
package app.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.BaseViewHolder
import app.core.DiffCallback
import app.paging.BasePagingDataAdapter
import app.survey.question.OutletDiffCallback
import com.renlaro.app.core.data.model.response.Faq
import com.renlaro.app.databinding.ItemFaqBinding

/**
 * A [BasePagingDataAdapter] that's used to manage an ordered set of [Faq]
 * that're displayed in a [androidx.recyclerview.widget.RecyclerView].
 */
class FaqAdapter(diffCallback: DiffCallback) : BasePagingDataAdapter(diffCallback) {
    /**
     * {@inheritDoc}
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FaqViewHolder(binding)
    }

    /**
     * {@inheritDoc}
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder as FaqViewHolder

        (getItem(position) as Faq?)?.let {
            val binding = holder.binding

            binding.data = it
            // Legacy-mode rendering turns tags in the answer into styled text; this overload of
            // fromHtml needs API 24 or newer.
            binding.faqAnswerTv.text = Html.fromHtml(it.answer, Html.FROM_HTML_MODE_LEGACY)

            binding.main.setOnClickListener { view -> holder.onClick(view) }
            binding.executePendingBindings()
        }
    }

    companion object {
        val DIFF_CALLBACK = OutletDiffCallback(7)
    }
}
