package com.renlaro.app.features.pdfviewer

import app.base.BaseActivity

// Shows a PDF document; its loading dialog comes from BaseActivity.
class PdfViewerActivity : BaseActivity()
