/*
 * Shows gigs as banners in a paged list. Each row is inflated from the home banner layout. Binding
 * takes the gig's translated snap-and-score data, loads its banner image with Glide, and sets the
 * title and short description. Taps on the image go back through the onBannerClick handler given
 * to the constructor.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.BaseViewHolder
import glideapp.GlideRequests
import app.input.BannerClickHandler
import app.paging.BasePagingDataAdapter
import app.survey.question.OutletDiffCallback
import com.bumptech.glide.Glide
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.databinding.ItemHomeBannerBinding

/**
 * A [BasePagingDataAdapter] that's used to manage an ordered set of [Gig]
 * that're displayed in a [androidx.recyclerview.widget.RecyclerView].
 *
 */

class BannerAdapter(val onBannerClick: BannerClickHandler) : BasePagingDataAdapter(DIFF_CALLBACK) {
    /**
     * {@inheritDoc}
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BannerViewHolder(this, binding)
    }

    /**
     * {@inheritDoc}
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder as BannerViewHolder

        // Binding happens only when both the gig and its translatedSnapAndScore exist; otherwise
        // the holder's views are not touched.
        val item  = getItem(position) as Gig?
        val snapAndScore = item?.surveyTask?.translatedSnapAndScore

        if (item != null && snapAndScore != null)    {
            val binding = holder.binding
            binding.ivBanner.apply {
                (Glide.with(context) as GlideRequests).load(snapAndScore.banner).into(this)
                setOnClickListener { onBannerClick.invoke(item) }
            }

            binding.tvTitle.text = item.surveyTask.title
            // Turns each two-character backslash-n sequence into a real line break, so
            // "Earn\nmore" written with a literal backslash shows on two lines.
            binding.tvDescription.text = snapAndScore.shortDescription.replace("\\n", "\n")
        }
    }

    companion object {
        val DIFF_CALLBACK = OutletDiffCallback(9)
    }
}
