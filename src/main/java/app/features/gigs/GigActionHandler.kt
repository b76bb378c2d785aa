package app.features.gigs

import com.renlaro.app.core.data.model.response.Gig

/** What a gig list does when a gig (or its start button) is clicked. */
typealias GigActionHandler = (Gig) -> Unit
