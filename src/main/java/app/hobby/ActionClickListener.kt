/*
 * Dispatches each click on the integer kind fixed at construction, casting the untyped target and
 * payload to what that kind expects, so a listener built with a mismatched pair throws
 * ClassCastException only when clicked. Kind 0 keeps a chip group to one checked chip and records
 * its tag on the fragment. Kinds 1 to 8 hand the payload to a callback on an adapter, function or
 * activity. Every other kind selects a landing page by the item's index.
 */
package app.hobby

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.chatbot.SkillsAdapter
import app.ui.adapter.GigAdapter
import app.outlets.directed.QuestionTextWatcher
import app.outlets.directed.NearbyVerticalOutletAdapter
import app.ui.adapter.BannerAdapter
import app.ela.ElaTileAdapter
import com.google.android.material.chip.Chip
import com.renlaro.app.core.data.model.chat.PromptTemplate
import com.renlaro.app.core.data.model.response.ElaTile
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.core.data.model.response.Skill
import com.renlaro.app.features.referralcode.ReferFriendsActivity
import landing.LandingItem
import landing.LandingPagerAdapter

class ActionClickListener(val kind:Int, val target:Any, val payload:Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> { // EthnicityFragment.showChips()
                val chip = target as Chip
                val frag = payload as EthnicityFragment
                if (chip.isChecked) {
                    // Acts only when the clicked chip is checked and its tag differs from the
                    // stored id, so unchecking the selected chip leaves selectedId and the other
                    // chips as they are. Example: with ids 3 and 5 and 3 selected, tapping 5 sets
                    // selectedId to 5 and unchecks 3.
                    if (frag.selectedId != chip.tag) {
                        frag.selectedId = chip.tag as Int
                        val id = chip.tag as Int
                        for (i in 0 until frag.binding.chipGroup.childCount) {
                            val c = frag.binding.chipGroup.getChildAt(i) as Chip
                            c.isChecked = (c.tag == id)
                        }
                    }
                }
            }
            1 -> { // prompt template: its description, else the prompt text
                // Passes the template's prompt field to the adapter's onPrompt callback.
                val item = payload as PromptTemplate
                val text = item.prompt
                (target as SkillsAdapter).onPrompt.invoke(text)
            }
            2 -> { @Suppress("UNCHECKED_CAST") (target as (Skill) -> Unit).invoke(payload as Skill) }
            3 -> { (target as ElaTileAdapter).onTileClick(payload as ElaTile) }
            4 -> { (target as GigAdapter).onGigClick(payload as Gig) }
            5 -> { (target as app.outlets.search.OutletAdapter).onClaimClick(payload as Outlet) }
            6 -> { // compares the outlet's distance with the adapter's limit
                val holder = target as QuestionTextWatcher
                val adapter = payload as NearbyVerticalOutletAdapter
                // A holder with no bound outlet ignores the click.
                holder.binding.outlet?.let { outlet ->
                    if (outlet.distance <= adapter.maxDistance) {
                        // A distance exactly equal to the limit still counts as within range.
                        adapter.onSurveyClick(outlet)
                    } else {
                        adapter.onOutletClick(outlet)
                    }
                }
            }
            7 -> { // copies the text to the clipboard
                val clipboard = (target as ReferFriendsActivity).getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip = ClipData.newPlainText("", payload as String)
                // If the service is not a ClipboardManager, the safe cast yields null and nothing
                // is copied.
                clipboard?.setPrimaryClip(clip)
            }
            8 -> { (target as BannerAdapter).onBannerClick(payload as Gig) }
            else -> { (target as LandingPagerAdapter).onSelected.invoke((payload as LandingItem).index) }
        }
    }
}
