package web

import android.webkit.WebView
import android.webkit.WebViewClient
import com.renlaro.app.features.shareablelifetime.ShareableLifetimeActivity

// Marks the lifetime page as loaded (sharing waits for it) and stops the pull-to-refresh indicator.
class WebViewClientImpl(private val activity: ShareableLifetimeActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.loaded = true
        activity.binding.lifetimeSwipeRefresh.isRefreshing = false
    }
}
