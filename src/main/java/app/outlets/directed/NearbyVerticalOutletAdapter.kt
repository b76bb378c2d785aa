/*
 * Binds paged DisplayOutlet items to vertical nearby-outlet rows. It holds the click callbacks and
 * the distance limit that decides whether a row may start a survey. Rows are held by
 * QuestionTextWatcher instances that keep a reference back to this adapter.
 */
package app.outlets.directed

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.map.DisplayOutlet
import app.survey.question.OutletDiffCallback
import com.renlaro.app.R
import com.renlaro.app.features.outlets.databinding.ItemNearbyVerticalOutletBinding

class NearbyVerticalOutletAdapter(
    val onOutletClick: OutletListActions,
    val onSurveyClick: OutletListActions,
    val maxDistance: Double
) : PagingDataAdapter<DisplayOutlet, QuestionTextWatcher>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionTextWatcher {
        // The holder receives this adapter so that binding can read maxDistance through it.
        return QuestionTextWatcher(
            this,
            ItemNearbyVerticalOutletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: QuestionTextWatcher, position: Int) {
        // Positions past itemCount are skipped, and a null getItem result for an unloaded
        // placeholder leaves the row unbound.
        if (position < itemCount) {
            getItem(position)?.let { outlet ->
                with(holder.binding) {
                    this.outlet = outlet
                    // The limit is inclusive, so an outlet exactly at maxDistance can start a
                    // survey.
                    canStartSurvey = outlet.distance <= holder.adapter.maxDistance
                    with(
                        io.sentry.config.a_2.w(root).asDrawable()
                            .load(if (outlet.photo.isNullOrEmpty()) R.drawable.ic_outlet_photo_placeholder else outlet.photo)
                            .transform(CenterCrop())
                    ) {
                        placeholder(R.drawable.ic_outlet_photo_placeholder).into(outletIv)
                    }
                    // Applies pending data-binding changes immediately, so the row is correct
                    // before it is drawn.
                    executePendingBindings()
                }
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = OutletDiffCallback(6) as DiffUtil.ItemCallback<DisplayOutlet>
    }
}
