package picker

import com.hbb20.CountryCodePicker

// The country picker dialog's texts: the picker's own texts in the picker's language.
object CountryCustomDialogTextProvider : CountryCodePicker.CustomDialogTextProvider {
    override fun getCCPDialogTitle(language: CountryCodePicker.Language?, defaultTitle: String?): String =
        defaultTitle.orEmpty()

    override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language?, defaultSearchHintText: String?): String =
        defaultSearchHintText.orEmpty()

    override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language?, defaultNoResultACK: String?): String =
        defaultNoResultACK.orEmpty()
}
