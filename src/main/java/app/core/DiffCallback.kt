package app.core

import androidx.recyclerview.widget.DiffUtil

/** Item callback the paged adapters diff their rows with. */
abstract class DiffCallback : DiffUtil.ItemCallback<Any>()
