// Adapter: the shrunk names under which a copy of CountryCodePicker's own country-detector TextWatcher reads the
// picker's (package-private or private) detection state; each hands on to the real CCP member.
package com.hbb20

import android.content.Context
import android.widget.EditText

val CountryCodePicker.i1: Boolean
    get() = countryDetectionBasedOnAreaAllowed

val CountryCodePicker.v1
    get() = CountryGroupAccess.currentCountryGroup(this)

var CountryCodePicker.j1: String?
    get() = lastCheckedAreaCode
    set(value) {
        lastCheckedAreaCode = value
    }

val CountryCodePicker.e: Context
    get() = getContext()

var CountryCodePicker.l1: Boolean
    get() = countryChangedDueToAreaCode
    set(value) {
        countryChangedDueToAreaCode = value
    }

var CountryCodePicker.k1: Int
    get() = lastCursorPosition
    set(value) {
        lastCursorPosition = value
    }

val CCPCountryGroup.b: Int
    get() = areaCodeLength

fun CCPCountryGroup.a(context: Context, language: CountryCodePicker.Language, areaCode: String): CCPCountry? =
    getCountryForAreaCode(context, language, areaCode)

/** The picker's selected country (CCP's private getSelectedCountry, which falls back to the default one). */
fun CountryCodePicker.selectedCountryOrDefault(): CCPCountry? =
    CountryCodePicker::class.java.getDeclaredMethod("getSelectedCountry")
        .apply { isAccessible = true }
        .invoke(this) as CCPCountry?

val CountryCodePicker.registeredCarrierNumberEditText: EditText
    get() = editText_registeredCarrierNumber

fun CountryCodePicker.selectCountry(country: CCPCountry?) = setSelectedCountry(country)
