package com.renlaro.app.features.pdfviewer

import androidx.lifecycle.ViewModel
import app.data.preferences.SessionPrefs
import auth.UserAccountUseCase
import kotlinx.coroutines.CoroutineDispatcher

// The PDF viewer screen's view model; the screen reads nothing from it yet.
class PdfViewerViewModel(
    val dispatcher: CoroutineDispatcher,
    val sessionPrefs: SessionPrefs,
    val repository: UserAccountUseCase,
) : ViewModel()
