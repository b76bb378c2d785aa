// Stands in for ML Kit translate's TranslatorImpl.Factory (ML Kit is not served): what a translator is built from.
package app.ui

import com.google.android.gms.internal.mlkit_translate.zzvy
import executors.ExecutorProvider
import translate.LoggerHolder

class TranslatorProvider(
    val logger: zzvy,
    val holder: LoggerHolder,
    val store: TranslateModelStore?,
    val executorProvider: ExecutorProvider?,
)
