package repository

import app.concurrent.dispatch.ViewState

class ProfileRepository(val api: ViewState)
