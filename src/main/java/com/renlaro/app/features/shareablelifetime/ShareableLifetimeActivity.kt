/*
 * Hosts a WebView that renders a bundled HTML page and lets the user share it as an image.
 * setupWebView wires the toolbar, swipe-to-refresh and a JavaScript bridge named Android, through
 * which the page reports closing and captured image URIs. After setup succeeds, onCreate mirrors
 * the view model's loading flag on the refresh spinner and pushes each balance value into the page
 * as its last transaction. onDestroy tears the WebView down before the superclass runs.
 */
package com.renlaro.app.features.shareablelifetime

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import com.renlaro.app.features.shareablelifetime.databinding.ActivityShareableLifetimeBinding
import crash.ErrorReporter
import com.renlaro.app.R
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import lifetime.ShareableLifetimeBridge
import app.ui.common.BaseActivity
import viewbinding.ActivityViewBindingDelegate
import web.WebViewClientImpl
import utils.closeScreen
import utils.getDate
import utils.hide
import utils.roundToTwoDecimalPlaces
import utils.showShareDialog
import utils.toast

@AndroidEntryPoint
class ShareableLifetimeActivity : BaseActivity(){

    /**
     * Gates the share action: while false, the menu item reports the click unhandled and no
     * capture script runs.
     */
    var loaded = false

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    val binding by ActivityViewBindingDelegate(ActivityShareableLifetimeBinding::class.java, this)
    private val viewModel: ShareableLifetimeViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.lifetimeSwipeRefresh.setOnRefreshListener {
            binding.lifetimeWebview.reload()
        }
        binding.lifetimeToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.lifetimeToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_shareLifetime -> {
                    if (loaded.not()) {
                        return@setOnMenuItemClickListener false
                    }
                    binding.lifetimeWebview.evaluateJavascript("jsCaptureCompleteWebLifetimeToPng()", null)
                    true
                }
                else -> false
            }
        }
        // Without JavaScript, neither the page's scripts nor the evaluateJavascript calls below
        // would run.
        binding.lifetimeWebview.settings.javaScriptEnabled = true
        val bridge = ShareableLifetimeBridge(
            onClose = { closeMessage ->
                if (closeMessage != null && closeMessage.isNotBlank()) {
                    toast(closeMessage)
                }
                finish()
            },
            onImageCapture = { imageUri ->
                if (imageUri != null) {
                    // A null URI means the capture failed, so only an error toast is shown and the
                    // screen stays visible.
                    showShareDialog(imageUri)
                    binding.root.hide()
                } else {
                    toast(getString(R.string.message_couldnt_share_image))
                }
            }
        )
        // Injected objects appear to JavaScript only on the next page load, so the bridge must be
        // added before loadUrl below.
        binding.lifetimeWebview.addJavascriptInterface(bridge, "Android")

        binding.lifetimeWebview.webViewClient = WebViewClientImpl(this)

        binding.lifetimeWebview.loadUrl("file:///android_asset/lifetime.html")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the WebView draw the whole page, not only the visible part
        WebView.enableSlowWholeDocumentDraw()
        super.onCreate(savedInstanceState)
        // If setup throws InvocationTargetException, the error is recorded and logged, the screen
        // closes, and the return skips registering both observers.
        try {
            setupWebView()
        } catch (e: InvocationTargetException) {
            ErrorReporter.getInstance().recordException(e)
            timber.log.Timber.wtf(
                "Could not open shareable lifetime view: ${e.localizedMessage}"
            )
            closeScreen()
            return
        }

        viewModel.isLoading.observe(this) {
            binding.lifetimeSwipeRefresh.isRefreshing = it
        }

        viewModel.balance.observe(this) {
            // The rounded balance is inlined as a JavaScript number and getDate's result as a
            // single-quoted string, with an empty description, in one object literal passed to
            // jsSetLastTransaction.
            binding.lifetimeWebview.evaluateJavascript("jsSetLastTransaction({'amount':${it.roundToTwoDecimalPlaces()},'description':'','createdAt':'${getDate()}'})", null)
        }
    }

    override fun onDestroy() {
        // Stops any load and swaps in a blank page before pausing, detaching children and
        // destroying the WebView, all before super.onDestroy.
        binding.lifetimeWebview.apply {
            stopLoading();
            loadUrl("about:blank")
            onPause();
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
