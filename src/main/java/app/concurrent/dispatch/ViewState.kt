package app.concurrent.dispatch

import android.content.Context
import app.api.ApiService
import app.api.FileUploadApi

/**
 * The outlets/gigs API repository of the application component (R8 named it ViewState): the wallet, gig and profile
 * repositories are built on it.
 */
class ViewState(
    @JvmField val context: Context,
    @JvmField val apiService: ApiService,
    @JvmField val fileUploadApi: FileUploadApi,
)
