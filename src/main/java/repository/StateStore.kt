package repository

import app.concurrent.dispatch.ViewState

class StateStore(@JvmField val api: ViewState)
