// Adapter: CountryCodePicker.b(nameCode) is CCP's setCountryForNameCode under its shrunk name.
package com.hbb20

fun CountryCodePicker.b(nameCode: String) = setCountryForNameCode(nameCode)
