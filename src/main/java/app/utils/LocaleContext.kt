/*
 * Wraps a context so its resources use the locale saved in the session, but only when that locale
 * is supported.
 */
package app.utils

import android.content.Context
import android.content.res.Configuration
import app.data.preferences.SessionPrefs
import app.language.SupportedLanguages
import java.util.Locale

fun Context.applyLocaleContext(): Context {
    val code = SessionPrefs.getLocale()
    if (!SupportedLanguages.codes.contains(code))
        return this

    // A code such as "pt-BR" gives language "pt" and country "BR"; "fr" gives an empty country.
    val language = code.split("-").firstOrNull() ?: code
    val country = code.split("-").getOrNull(1) ?: ""

    val locale = Locale(language, country)
    // Changes the process-wide default locale too, not just the returned context.
    Locale.setDefault(locale)

    val config: Configuration = resources.configuration
    config.setLocale(locale)
    config.setLayoutDirection(locale)
    return createConfigurationContext(config)
}
