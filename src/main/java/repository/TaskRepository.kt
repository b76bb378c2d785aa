package repository

import app.concurrent.dispatch.ViewState

class TaskRepository(@JvmField val api: ViewState)
