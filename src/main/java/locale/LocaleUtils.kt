package locale

import android.content.Context
import android.content.res.Configuration
import app.data.preferences.SessionPrefs
import java.util.Locale

object LocaleUtils {

    // A context whose resources use the app's language (the saved one, else the device's, else English).
    @JvmStatic
    fun applyLocale(context: Context): Context {
        val locale = Locale(SessionPrefs.getLanguage())
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
