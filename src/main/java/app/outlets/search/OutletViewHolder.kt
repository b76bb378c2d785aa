/*
 * Binds one Outlet to a list row and chooses between showing a claim button and a status icon,
 * based on the adapter's canClaim and the outlet's status.
 */
package app.outlets.search

import A3.G0_2
import android.view.View
import app.hobby.ActionClickListener
import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.features.outlets.databinding.ItemOutletBinding

class OutletViewHolder(
    val adapter: OutletAdapter,
    val binding: ItemOutletBinding
) : G0_2(binding.root) {

    fun bind(
        outlet: Outlet
    ) {
        binding.outlet = outlet

        // A new listener is set on every bind, so a recycled holder's claim button refers to the
        // current outlet and not to the one it showed before.
        binding.claimBtn.setOnClickListener(
            ActionClickListener(
                5,
                adapter,
                outlet
            )
        )

        // True only when claiming is allowed and the outlet has no status. For example,
        // canClaim=true with status "" shows the claim button. canClaim=false with status null
        // falls to the else branch and hides both views.
        val isOutletOwned = adapter.canClaim &&
                (outlet.status.isNullOrEmpty())

        if (isOutletOwned) {
            binding.statusIv.visibility = View.GONE
            binding.claimBtn.visibility = View.VISIBLE
        } else {
            // Matching is exact and case-sensitive; REJECTED and any unknown status both hide the
            // icon.
            when (outlet.status) {
                "PENDING" -> {
                    binding.statusIv
                        .setImageResource(2131165958)
                    binding.statusIv.visibility = View.VISIBLE
                }

                "APPROVED" -> {
                    binding.statusIv
                        .setImageResource(2131165957)
                    binding.statusIv.visibility = View.VISIBLE
                }

                "REJECTED" -> {
                    binding.statusIv.visibility = View.GONE
                }

                else -> {
                    binding.statusIv.visibility = View.GONE
                }
            }

            binding.claimBtn.visibility = View.GONE
        }

        // Applies the binding changes now instead of on the next frame, so a recycled row doesn't
        // briefly show the previous outlet's data.
        binding.executePendingBindings()
    }
}
