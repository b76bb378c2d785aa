package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view holder the app's list adapters hand their rows in. */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
