/*
 * Handles pull-to-refresh and toolbar menu clicks for a ProfileFragment, using that fragment's
 * view models, coroutine scope, activity and context. A refresh fetches the profile again. The
 * language item opens a drop-down of the supported languages with the current one preselected and
 * hands the choice to ComposeLambda. The delete item builds an S0_2 from the fragment's context
 * with the delete-account strings.
 */
package app.hobby

import A3.S0_2
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.renlaro.app.R
import app.ui.compose.ComposeLambda
import app.dialog.DropDownBottomSheet
import kotlinx.coroutines.launch
import app.language.SupportedLanguages
import landing.LocaleOption
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.preferences.SessionPrefs
import options.FontProviderLoader

class ProfileMenuHandler(private val owner: ProfileFragment) : SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    override fun onRefresh() {
        owner.authViewModel.fetchProfile()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = owner
        return when (item.itemId) {
            R.id.nav_switch_language -> {
                fragment.activity?.let { dialog ->
                    fragment.lifecycleScope.launch {
                        // The names are produced in SupportedLanguages.codes order, so an index
                        // into codes also indexes languageNames. pt-PT gets a fixed label passed
                        // through a new translator instead of its locale display name.
                        val languageNames = SupportedLanguages.codes.map {
                            if (it == "pt-PT") {
                                FontProviderLoader.translate(
                                    FontProviderLoader.createTranslator(),
                                    "Portuguese (Portugal & Africa)",
                                )
                            } else {
                                LocaleOption(it).displayName()
                            }
                        }

                        val languageCode = SessionPrefs.getLanguage()
                        // This takes the part before the first dash, so "pt-PT" gives "pt" and a
                        // code with no dash stays whole.
                        val selectedLanguage = languageCode.split("-").firstOrNull() ?: languageCode
                        // English falls back to the first entry of the list
                        val selectedLanguageIndex = if (selectedLanguage != "en") {
                            // For languages other than English, the full stored code is looked up,
                            // so "pt-PT" must match an entry exactly. A code not in the list gives
                            // -1.
                            SupportedLanguages.codes.indexOf(
                                SessionPrefs.getLanguage(),
                            )
                        } else {
                            0
                        }
                        // An index of -1 gives an empty selected name instead of an out-of-range
                        // lookup.
                        val selectedLanguageName = if (selectedLanguageIndex > -1) {
                            languageNames[selectedLanguageIndex]
                        } else {
                            ""
                        }
                        val dialogLanguage = DropDownBottomSheet()
                        dialogLanguage.items = languageNames
                        dialogLanguage.showClearIcon = true
                        dialogLanguage.selectedItem = selectedLanguageName
                        // When the sheet is dismissed, its value and null are passed to a
                        // ComposeLambda built from the names, the fragment and the activity.
                        dialogLanguage.dismissCallback = { ComposeLambda(
                            languageNames,
                            fragment,
                            dialog,
                            4,
                        ).invoke(it, null) }
                        dialogLanguage.show(dialog.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
                    }
                }
                // The item is reported as handled at once, although the sheet opens later inside
                // the coroutine.
                true
            }

            R.id.nav_delete -> {
                // The delete_an_account, confirm_delete_account and done strings are passed to
                // S0_2, built on the fragment's context.
                S0_2(fragment.requireContext()).run {
                    r(R.string.delete_an_account)
                    o(R.string.confirm_delete_account)
                    q(R.string.done, null)
                    s()
                }
                true
            }

            else -> {
                // Items not matched above return false, so the click is not consumed here.
                false
            }
        }
    }
}
