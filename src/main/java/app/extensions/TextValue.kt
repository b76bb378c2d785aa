package app.extensions

import android.widget.TextView

/** The text shown in this field, trimmed; empty when there is none. */
fun TextView.textValue(): String = text?.toString()?.trim().orEmpty()
