package landing

/** One page of the landing (pre-sign-in) pager: its position, headline and text. */
data class LandingItem(val index: Int, val title: String, val description: String)
