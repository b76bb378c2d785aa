package repository

import app.concurrent.dispatch.ViewState

/** Repository on the application's outlets/gigs API ([ViewState]). */
class WalletRepository(val api: ViewState)
