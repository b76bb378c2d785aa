package repository

import app.concurrent.dispatch.ViewState

class StateStore(val api: ViewState)
