package app.core

import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [BaseViewHolder] rows. */
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>()
