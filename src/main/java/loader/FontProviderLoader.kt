package loader

import app.data.preferences.SessionPrefs
import com.google.mlkit.nl.translate.Translator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import tracking.EventFrequencyTracker

object FontProviderLoader {

    // A translator from English into the app's language.
    @JvmStatic
    fun defaultInstance(): Translator = Translator("en", SessionPrefs.getLanguage())

    // [text] in the translator's language, or [text] itself when it can't be translated.
    suspend fun loadText(translator: Translator, text: String): String = suspendCancellableCoroutine { continuation ->
        translator.translate(text)
            .addOnSuccessListener { continuation.resume(it) }
            .addOnFailureListener { continuation.resume(text) }
    }

    /** A fresh event-frequency tracker for a screen's view model. */
    @JvmStatic
    fun createTracker(): EventFrequencyTracker = EventFrequencyTracker()
}
