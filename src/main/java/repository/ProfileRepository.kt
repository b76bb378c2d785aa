package repository

import app.concurrent.dispatch.ViewState

class ProfileRepository(@JvmField val dataSource: ViewState)
