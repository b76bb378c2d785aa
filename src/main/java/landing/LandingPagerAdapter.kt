/*
 * A RecyclerView adapter over a fixed list of three landing pages. Each page is built in code as a
 * centred vertical LinearLayout holding a large title and a smaller description. The page texts
 * are resolved once, from the constructor's context, when the adapter is created. Binding fills in
 * the texts and sets a click listener that holds the adapter and the page's item.
 */
package landing

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.hobby.ActionClickListener
import com.renlaro.app.R

/** The landing screen's pages (what the app offers); a tapped page is handed to [onSelected] by its index. */
class LandingPagerAdapter(context: Context) : RecyclerView.Adapter<LandingPagerAdapter.PageHolder>() {
    /**
     * The list is resolved eagerly, so changed resources take effect only in a new adapter. The
     * first argument of each item matches its position here, from 0 to 2.
     */
    val items: List<LandingItem> = listOf(
        LandingItem(0, context.getString(R.string.landing_title_gigs), context.getString(R.string.landing_text_gigs)),
        LandingItem(1, context.getString(R.string.landing_title_earn), context.getString(R.string.landing_text_earn)),
        LandingItem(2, context.getString(R.string.landing_title_withdraw), context.getString(R.string.landing_text_withdraw)),
    )

    /** Called with the index of a tapped page. */
    var onSelected: (Int) -> Unit = {}

    class PageHolder(val root: LinearLayout, val title: TextView, val description: TextView) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val context = parent.context
        val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 22f }
        val description = TextView(context).apply { gravity = Gravity.CENTER; textSize = 16f }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // The page matches its parent on both axes, so each page fills the whole list area.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(title)
            addView(description)
        }
        return PageHolder(root, title, description)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.description.text = item.description
        // The listener is made again on every bind, so a recycled holder never keeps the item of
        // an earlier page.
        holder.root.setOnClickListener(ActionClickListener(9, this, item))
    }

    override fun getItemCount(): Int = items.size
}
