package models

/** A card's title and the optional line below it. */
data class CardItem(val title: String, val subtitle: String? = null)
