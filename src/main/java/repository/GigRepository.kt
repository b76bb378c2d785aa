package repository

import app.concurrent.dispatch.ViewState

class GigRepository(@JvmField val api: ViewState)
