package app.util

import android.widget.TextView

// The text shown in the view, as a plain string ("" when there is none).
fun TextView.text(): String = text?.toString().orEmpty()
