/*
 * Builds a new MutableState<String> on every call, holding the country's code for kind 0 and its
 * phoneNoCode for any other kind, with "+1" used when that is null.
 */
package app.ui.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renlaro.app.core.data.model.response.Country
import java.util.Locale

class CountryCodeSupplier(private val country: Country?, private val kind: Int) : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return when (kind) {
            // Locale.ROOT keeps uppercasing independent of the device language, so "us" becomes
            // "US"; a null country or code falls back to "US".
            0 -> mutableStateOf(country?.code?.uppercase(Locale.ROOT) ?: "US")
            else -> mutableStateOf(country?.phoneNoCode ?: "+1")
        }
    }
}
