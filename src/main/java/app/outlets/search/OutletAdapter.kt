/*
 * Paged list adapter for Outlet rows: q inflates one ItemOutletBinding per holder, and o binds the
 * item at a position. Each OutletViewHolder gets the adapter itself, reads canClaim from it and
 * passes it on to the claim listener.
 */
package app.outlets.search

import A3.G0_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.survey.question.OutletDiffCallback
import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.features.outlets.databinding.ItemOutletBinding
import I8.d_2
import app.flow.L0_2

class OutletAdapter(
    val onClaimClick: (Outlet) -> Unit,
    val canClaim: Boolean,
) : L0_2<Outlet, G0_2>(DIFF_CALLBACK) {

    companion object {
        /**
         * The shared OutletDiffCallback is cast to ItemCallback<Outlet>. The generic type can't be
         * checked at runtime because of erasure, hence the suppression.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = OutletDiffCallback(4) as DiffUtil.ItemCallback<Outlet>
    }

    override fun q(parent: ViewGroup,
                   viewType: Int): G0_2 {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ItemOutletBinding.inflate(inflater, parent, false)
        return OutletViewHolder(this, binding)
    }

    override fun o(holder: G0_2, position: Int) {
        val outletHolder = holder as OutletViewHolder
        try {
            // B returns a nullable item, and a null leaves the holder as it was. Any exception
            // while binding is wrapped with its position and passed to d_2 instead of propagating.
            val outlet = B(position)
            if (outlet != null) {
                outletHolder.bind(outlet)
            }
        } catch (e: Exception) {
            d_2.a()
                .b(
                    Throwable(
                        "Failed to bind outlet at position $position",
                        e
                    )
                )
        }
    }
}
