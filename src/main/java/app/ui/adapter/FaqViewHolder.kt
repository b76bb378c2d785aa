package app.ui.adapter

import android.view.View
import app.core.BaseViewHolder
import com.renlaro.app.databinding.ItemFaqBinding

/** A FAQ row: a click on it shows or hides the answer. */
class FaqViewHolder(val binding: ItemFaqBinding) : BaseViewHolder(binding.root) {

    fun onClick(view: View) {
        binding.faqAnswerTv.visibility =
            if (binding.faqAnswerTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
