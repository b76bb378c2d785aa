package com.renlaro.app.features.pdfviewer

import android.os.Bundle
import app.base.BaseActivity
import app.clicks.ClickRouter
import com.renlaro.app.features.pdfviewer.databinding.ActivityPdfViewerBinding
import delegate.ActivityViewBindingDelegate

// Shows a PDF document from the app's assets under the title the caller gives (app.intents.pdfViewerIntent);
// its loading dialog comes from BaseActivity.
class PdfViewerActivity : BaseActivity() {

    val binding by ActivityViewBindingDelegate(ActivityPdfViewerBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pdfToolbar.title = intent.getStringExtra("com.renlaro.app.extras.TITLE")
        binding.pdfToolbar.setNavigationOnClickListener(ClickRouter(this, 24))
        intent.getStringExtra("com.renlaro.app.extras.PDF_ASSET_NAME")?.let { binding.pdfView.fromAsset(it).load() }
    }
}
