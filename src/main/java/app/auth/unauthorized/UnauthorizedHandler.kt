/*
 * Handles 401 responses and opens raw resources for a model loader. handleUnauthorized reads the
 * error body as UTF-8 text and parses it with Gson into a BaseResponse. It then sends that
 * response's message in a local broadcast that is restricted to this app's package. openResource
 * and closeResource open and close AssetFileDescriptor objects for raw resource ids. The type
 * field, set by each constructor, chooses which context is stored and, in createLoader, which
 * loader the returned ParameterNullException gets.
 */
package app.auth.unauthorized

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import broadcast.LocalBroadcastManager
import com.google.android.gms.common.internal.L_2
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.BaseResponse
import http.Request
import http.ResourceOpener
import http.Response
import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class UnauthorizedHandler : ResourceLoaderFactory, ProgressCoroutine, ResourceOpener {
    val context: Context
    /**
     * Set by the constructors: the first and third use the number they are given, and the Service
     * constructor always uses 4.
     */
    val type: Int

    /**
     * Stores the context exactly as given, without switching to the application context, and takes
     * its type straight from initialDelaySeconds.
     */
    constructor(context: Context, initialDelaySeconds: Int, flag: Boolean) : super() {
        type = initialDelaySeconds
        this.context = context
    }

    /**
     * The stored context is always the service's application context, and the type is fixed at 4.
     */
    constructor(service: Service) {
        type = 4
        L_2.j(service)
        val applicationContext = service.applicationContext
        L_2.j(applicationContext)
        context = applicationContext
    }

    constructor(context: Context, initialDelaySeconds: Int) : super() {
        type = initialDelaySeconds
        // Only type 3 keeps the caller's context. Any other value, for example 0, stores
        // context.applicationContext instead.
        when (initialDelaySeconds) {
            3 -> {
                this.context = context
            }

            else -> {
                this.context = context.applicationContext
            }
        }
    }

    /**
     * The broadcast is sent even when no message could be read: a missing body or a body without a
     * message puts a null extra on the intent.
     */
    @Throws(IOException::class)
    override fun handleUnauthorized(
        notificationAction: Request,
        flaggingHelper: Response
    ) {
        Timber.d("401 Unauthorized response")
        val result = Gson()
        val body = flaggingHelper.body
        val resource =
            if (body != null) {
                BufferedReader(
                    InputStreamReader(
                        body.source().inputStream(),
                        Charsets.UTF_8,
                    ),
                    8192,
                )
            } else {
                // With no body, the reader stays null, so the use block returns null, and Gson
                // returns null for null input.
                null
            }
        // use closes the reader even if readText throws. The whole body is read into memory as one
        // string.
        val expectedAction = resource.use { it?.readText() }
        val backButtonVisibility: String? =
            (result.fromJson(expectedAction, BaseResponse::class.java) as? BaseResponse)?.message
        val localBroadcastManager =
            LocalBroadcastManager.getInstance(context)
        val intent =
            Intent("com.renlaro.app.actions.UNAUTHORIZED_API").setPackage(context.packageName)
        intent.putExtra("com.renlaro.app.extras.MESSAGE", backButtonVisibility)
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Expects the object created by openResource. Passing any other type throws
     * ClassCastException.
     */
    @Throws(IOException::class)
    override fun closeResource(notificationAction: Any) {
        (notificationAction as AssetFileDescriptor).close()
    }

    override fun getResourceClass(): Class<AssetFileDescriptor> {
        return AssetFileDescriptor::class.java
    }

    /**
     * The theme argument is ignored. An id that does not exist makes openRawResourceFd throw
     * Resources.NotFoundException.
     */
    override fun openResource(
        notificationAction: Int,
        yearSelectionAction: Resources.Theme?,
        subscriptionDetailsAction: Resources,
    ): Any {
        return subscriptionDetailsAction.openRawResourceFd(notificationAction)
    }

    override fun createLoader(notificationAction: LoaderRegistry): ModelLoader<Int, InputStream?> {
        // Type 0 passes this handler as the loader's delegate. Every other type asks the registry
        // for an existing Int-to-InputStream loader.
        when (type) {
            0 -> {
                return ParameterNullException(
                    context,
                    this,
                )
            }

            else -> {
                val explict = notificationAction.getModelLoader(
                    Int::class.javaObjectType,
                    InputStream::class.java,
                )
                return ParameterNullException(
                    context,
                    explict,
                )
            }
        }
    }
}
