/*
 * Builds language names index-aligned with SupportedLanguages.codes, preselects the saved locale
 * and shows them in a DropDownBottomSheet on the activity's fragment manager, whose
 * dismissCallback SelectionCallback(19, …) receives the list and the activity.
 */
package app.ui.common

import app.data.preferences.SessionPrefs
import app.dialog.DropDownBottomSheet
import com.renlaro.app.ui.activity.MainActivity
import landing.LocaleOption
import app.language.SupportedLanguages
import loader.FontProviderLoader
import selection.SelectionCallback

class LanguageMenuCoroutine(
	private val activity: com.renlaro.app.ui.activity.MainActivity
) {
	suspend fun run() {
		val languageList = SupportedLanguages.codes.map {
			if (it == "pt-PT")
				FontProviderLoader.loadText(FontProviderLoader.defaultInstance(), "Portuguese (Portugal & Africa)")
			else
				LocaleOption(it).displayName()
		}
		// An "en…" locale selects index 0; any other is matched whole, e.g. "pt-PT" against the
		// code list, and a locale not listed gives -1, so nothing is preselected.
		val index =
			if ((SessionPrefs.getLocale().split("-").firstOrNull()
					?: SessionPrefs.getLocale()) != "en") SupportedLanguages.codes.indexOf(
					SessionPrefs.getLocale()
				)
			else 0
		val language = if (index > -1) languageList[index] else ""
		DropDownBottomSheet().apply {
			items = languageList
			showClearIcon = true
			selectedItem = language
			dismissCallback = SelectionCallback(19, languageList, this@LanguageMenuCoroutine.activity)
		}.show(activity.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
	}
}
