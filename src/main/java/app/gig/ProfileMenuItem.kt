package app.gig

/** A row of the profile menu: what it opens ([id]), its label and its icon. */
data class ProfileMenuItem(val id: Int, val title: String, val icon: Int)
