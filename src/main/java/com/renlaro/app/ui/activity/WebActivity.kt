/*
 * Shows a URL passed in the intent in a WebView with JavaScript, wide viewport and pinch zoom
 * turned on. The title and URL come from extras and default to empty strings. determineMediaType
 * sorts the URL by its file suffix. Only a PDF changes how the page loads; images, videos and
 * unknown types all load the URL as it is.
 */
package com.renlaro.app.ui.activity

import android.os.Bundle
import com.renlaro.app.databinding.ActivityWebBinding
import dagger.hilt.android.AndroidEntryPoint
import delegate.ActivityViewBindingDelegate
import dialog.MediaType
import crash.ErrorReporter
import melmemex.ActivityInjectionBase
import utils.getStringDataByKey
import utils.setStatusBarColor

@AndroidEntryPoint
class WebActivity : ActivityInjectionBase(7) {
    private val binding by ActivityViewBindingDelegate(ActivityWebBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringDataByKey("com.renlaro.app.extras.TITLE", "")
        val url = intent.getStringDataByKey("com.renlaro.app.extras.URL", "")
        val webSettings = binding.web.settings
        webSettings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            defaultTextEncodingName = "utf-8"
        }
        // An empty URL gives UNKNOWN and is passed to loadUrl unchanged.
        val mediaType = determineMediaType(url)
        // PDFs are shown through the Google Docs viewer
        if (mediaType == MediaType.PDF) {
            binding.web.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url)
        } else {
            binding.web.loadUrl(url)
        }
        setStatusBarColor(this, android.R.color.black, false)
        setCapitalizedTitle(title)
    }

    /**
     * Checks run in the order PDF, image, video, and each looks only at how the whole string ends.
     * For example, "doc.pdf?v=1" ends in "1", so it gives UNKNOWN and loads directly.
     */
    private fun determineMediaType(url: String): MediaType = when {
        url.isEmpty() -> MediaType.UNKNOWN
        isPdfUrl(url) -> MediaType.PDF
        isImageUrl(url) -> MediaType.IMAGE
        isVideoUrl(url) -> MediaType.VIDEO
        else -> MediaType.UNKNOWN
    }

    private fun isPdfUrl(url: String): Boolean {
        if (url.isEmpty()) return false
        return try {
            // Lowercasing lets "REPORT.PDF" match as well as "report.pdf".
            url.lowercase().endsWith(".pdf")
        } catch (e: Exception) {
            ErrorReporter.getInstance().recordException(e)
            false
        }
    }

    private fun isImageUrl(url: String): Boolean {
        if (url.isEmpty()) return false
        return try {
            val lower = url.lowercase()
            // This covers nine image suffixes; "tif" and "tiff" are listed separately because an
            // endsWith test on one does not match the other.
            lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") ||
                lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp") ||
                lower.endsWith(".svg") || lower.endsWith(".tiff") || lower.endsWith(".tif")
        } catch (e: Exception) {
            ErrorReporter.getInstance().recordException(e)
            false
        }
    }

    private fun isVideoUrl(url: String): Boolean {
        val lower = url.lowercase()
        return lower.endsWith(".mp4") || lower.endsWith(".avi") || lower.endsWith(".mov") ||
            lower.endsWith(".wmv") || lower.endsWith(".flv") || lower.endsWith(".webm") ||
            lower.endsWith(".mkv") || lower.endsWith(".m4v")
    }

}
