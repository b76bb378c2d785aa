package app.input

import com.renlaro.app.core.data.model.response.Gig

/** What the home banner list does when a banner is clicked. */
typealias BannerClickHandler = (Gig) -> Unit
