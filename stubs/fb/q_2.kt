// Adapter: fb.q_2 is the country picker's CountryCodePicker.OnCountryChangeListener under its shrunk name; g() is onCountrySelected.
package fb

import com.hbb20.CountryCodePicker

interface q_2 : CountryCodePicker.OnCountryChangeListener {
    fun g()

    override fun onCountrySelected() = g()
}
