/*
 * Binds paged DisplayOutlet items to horizontal outlet cards. Each holder keeps a reference back
 * to this adapter, and bind code and click listeners read the three callbacks and maxDistance
 * through it. The diff callback lives in the companion object, so every instance of this adapter
 * compares items with the same object.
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
import com.renlaro.app.features.outlets.databinding.ItemNearbyHorizontalOutletBinding

class HorizontalOutletAdapter(
    val onDetailsClick: MapOutletsCallback,
    val onSurveyClick: MapOutletsCallback,
    val onMapClick: MapOutletsCallback,
    val maxDistance: Double
) : PagingDataAdapter<DisplayOutlet, HorizontalOutletHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalOutletHolder {
        // The holder receives this adapter so that binding and clicks can read maxDistance and the
        // callbacks.
        return HorizontalOutletHolder(
            this,
            ItemNearbyHorizontalOutletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HorizontalOutletHolder, position: Int) {
        // Positions past itemCount are skipped, and a null getItem result for an unloaded
        // placeholder leaves the card unbound.
        if (position < itemCount) {
            getItem(position)?.let { outlet ->
                with(holder.binding) {
                    this.outlet = outlet
                    // The limit is inclusive: with maxDistance 100, an outlet at 100 can start a
                    // survey, but one at 100.5 cannot.
                    canStartSurvey = outlet.distance <= holder.adapter.maxDistance
                    // A null or empty photo falls back to the placeholder drawable resource, so
                    // the load always gets a source.
                    val url = if (outlet.photo.isNullOrEmpty()) R.drawable.ic_outlet_photo_placeholder else outlet.photo
                    with(
                        io.sentry.config.a_2.w(root).asDrawable().load(url)
                            .transform(CenterCrop())
                    ) {
                        placeholder(R.drawable.ic_outlet_photo_placeholder).into(outletIv)
                    }
                    // HolderLayoutRunnable kind 1 asks the address view to lay out again once the
                    // view runs its queued work.
                    outletAddressTv.post(HolderLayoutRunnable(holder, 1))
                    // Applies pending data-binding changes now, so a recycled card shows this
                    // outlet before it is drawn.
                    executePendingBindings()
                }
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = OutletDiffCallback(5) as DiffUtil.ItemCallback<DisplayOutlet>
    }
}
