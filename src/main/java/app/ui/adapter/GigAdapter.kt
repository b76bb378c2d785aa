/*
 * Lists paged gigs, binding each to the gig item layout and routing clicks to two handlers.
 * Binding fills the layout's variables: the gig, whether its survey is demographic, a dollar
 * reward string, the no-payout flag and an expiry date reformatted from ISO 8601. The whole row
 * and the start button each get a GigClickListener. The row always calls onGigClick, while the
 * button calls onDemographicSurveyClick for demographic surveys and onGigClick otherwise.
 */
package app.ui.adapter

import com.google.gson.internal.bind.util.ISO8601Utils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.BaseViewHolder
import app.features.gigs.GigActionHandler
import app.gig.CurrencyFormatter
import app.paging.BasePagingDataAdapter
import app.survey.question.OutletDiffCallback
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.databinding.ItemGigBinding
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * A [BasePagingDataAdapter] that's used to manage an ordered set of [Gig]
 * that're displayed in a [androidx.recyclerview.widget.RecyclerView].
 *
 * @param onDemographicSurveyClick Action to perform when a Demographic Survey is clicked.
 * @param onGigClick Action to perform when a Gig is clicked.
 */
class GigAdapter(
    val onDemographicSurveyClick: GigActionHandler,
    val onGigClick: GigActionHandler
) : BasePagingDataAdapter(DIFF_CALLBACK) {
    /**
     * {@inheritDoc}
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemGigBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return GigViewHolder(this, binding)
    }

    /**
     * {@inheritDoc}
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder as GigViewHolder

        (getItem(position) as Gig?)?.let {
            val binding = holder.binding

            binding.survey = it
            binding.isDemographic = it.surveyTask.isDemographicSurvey()
            // A null reward counts as 0.0; the rounded amount is printed after a dollar sign and a
            // space.
            binding.reward = "$ ${CurrencyFormatter.roundToScale(3, it.surveyTask.reward ?: 0.0).toPlainString()}"
            binding.noPayout = it.surveyTask.isNoPayout()
            // An expiry date that fails to parse is logged and bound as null, the same as a
            // missing one.
            binding.expiryDate = it.surveyTask.expiryDate?.let { date ->
                try {
                    EXPIRY_DATE_FORMAT.format(ISO8601Utils.parse(date, ParsePosition(0)))
                } catch (ex: ParseException) {
                    Timber.d("Failed to parse expiry date: $date")

                    null
                }
            }

            val adapter = holder.adapter
            // Argument order picks the listener mode: (adapter, gig) always opens the gig, while
            // (gig, adapter) checks for a demographic survey first.
            binding.root.setOnClickListener(GigClickListener(adapter, it))
            binding.startNowBtn.setOnClickListener(GigClickListener(it, adapter))
            binding.executePendingBindings()
        }
    }

    companion object {
        val DIFF_CALLBACK = OutletDiffCallback(8)
        /**
         * Built once, with the default locale that is current when the companion object loads.
         */
        val EXPIRY_DATE_FORMAT = SimpleDateFormat("dd MMM. yyyy", Locale.getDefault())
    }
}
