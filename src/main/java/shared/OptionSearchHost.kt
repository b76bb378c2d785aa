package shared

import android.content.Intent
import android.widget.TextView
import com.hbb20.CountryCodePicker
import com.renlaro.app.ui.activity.SignUpActivity
import com.renlaro.app.ui.activity.WebActivity
import links.MaterialLinkMovement

// The sign-up screen's picker and link callbacks.
class OptionSearchHost(private val activity: SignUpActivity) :
    CountryCodePicker.OnCountryChangeListener, MaterialLinkMovement.OnLinkClickedListener {

    // A new country puts its dialling code before the phone number.
    override fun onCountrySelected() {
        activity.binding.tetNumber.prefixText = "+${activity.binding.ccp.selectedCountryCode}   "
    }

    // A link in the terms text opens in the in-app browser.
    override fun onLinkClicked(textView: TextView, url: String): Boolean {
        activity.startActivity(
            Intent(activity, WebActivity::class.java)
                .putExtra("com.renlaro.app.extras.TITLE", textView.text.toString())
                .putExtra("com.renlaro.app.extras.URL", url)
        )
        return true
    }
}
