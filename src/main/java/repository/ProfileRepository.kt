package repository

import app.concurrent.dispatch.ViewState

/** Repository on the application's outlets/gigs API ([ViewState]). */
class ProfileRepository(val api: ViewState)
