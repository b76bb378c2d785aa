package repository

import app.concurrent.dispatch.ViewState

class GigRepository(val api: ViewState)
