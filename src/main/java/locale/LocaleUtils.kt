package locale

import android.content.Context
import app.utils.applyLocaleContext

object LocaleUtils {

    // A context whose resources use the app's saved locale.
    @JvmStatic
    fun applyLocale(context: Context): Context = context.applyLocaleContext()
}
