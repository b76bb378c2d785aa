package translation

import app.translate.common.LifecycleCloseable
import app.translate.translateText as translateNonNull

/** Translates [text] with this translator into the app language. */
suspend fun LifecycleCloseable.translateText(text: String): String = translateNonNull(text)

/** Translates [text] (when there is one) with this translator into the app language. */
@JvmName("translateOptionalText")
suspend fun LifecycleCloseable.translateText(text: String?): String? = text?.let { translateNonNull(it) }
