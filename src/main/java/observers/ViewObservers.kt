package observers

import com.google.mlkit.nl.translate.Translator

// A translator into the user's language; it is a lifecycle observer that closes itself with the view.
fun createViewObserver(): Translator = options.FontProviderLoader.createTranslator()
