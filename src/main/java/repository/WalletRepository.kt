package repository

import app.concurrent.dispatch.ViewState

class WalletRepository(@JvmField val dataSource: ViewState)
