// Stand-ins for the hCaptcha SDK's web-view parts that R8 merged into app.tasks.TaskDispatcher (the SDK is not on the
// classpath): the SDK's WebViewClient (WalletCollectLambda) whose owner is the web-view helper holding the captcha
// WebView (BridgeWebView) and the verifier listener (IconReadyCallback, told of failures).
package app.tasks

import android.webkit.WebView

typealias BridgeWebView = WebView

interface IconReadyCallback {
    fun onError(error: ProgressCoroutine)
}

class CaptchaWebViewHost(@JvmField val webView: Any?, @JvmField val listener: Any?)

class WalletCollectLambda(@JvmField val owner: CaptchaWebViewHost)
