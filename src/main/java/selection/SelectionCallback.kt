package selection

import app.data.preferences.SessionPrefs
import app.language.SupportedLanguages
import com.renlaro.app.ui.activity.MainActivity

// What a drop-down sheet does with the option the user picked.
class SelectionCallback(
    private val type: Int,
    private val options: List<String>,
    private val target: Any,
) : (String?) -> Unit {

    override fun invoke(option: String?) {
        when (type) {
            // The language menu: switch the app to the picked language and rebuild the screen in it.
            19 -> {
                val activity = target as MainActivity
                val index = options.indexOf(option)
                if (index < 0) return
                val code = SupportedLanguages.codes[index]
                SessionPrefs.saveLanguage(code.split("-").first())
                SessionPrefs.saveLocale(code)
                activity.recreate()
            }
            else -> throw IllegalArgumentException("Unknown selection callback $type")
        }
    }
}
