package app.translate

import app.translate.common.LifecycleCloseable
import com.google.mlkit.nl.translate.Translator
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/** Translates [text] with this translator into the app language; the text stays as it is when it can't be translated. */
suspend fun LifecycleCloseable.translateText(text: String): String {
    if (text.isBlank() || this !is Translator) return text
    return try {
        translate(text).await()
    } catch (e: Exception) {
        Timber.d("Translation failed: ${e.localizedMessage}")
        text
    }
}
