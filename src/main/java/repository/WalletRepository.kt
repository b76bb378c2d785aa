package repository

import app.concurrent.dispatch.ViewState

class WalletRepository(val api: ViewState)
