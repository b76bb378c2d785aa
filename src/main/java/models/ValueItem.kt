package models

/** A value shown next to a label. */
data class ValueItem(val value: String)
