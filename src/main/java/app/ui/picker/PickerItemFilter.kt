/*
 * Narrows picker lists to items matching a search string, ignoring case: countries match on name,
 * phone code or code, and currencies match only on code.
 */
package app.ui.picker

import com.renlaro.app.core.data.model.response.Country
import com.renlaro.app.core.data.model.response.CurrencyInfo

object PickerItemFilter {
    val CountryFilter: (List<Country>, String) -> List<Country> = { countries, query ->
        val result = countries.filter {
            // An empty query keeps every item, because contains("") is always true.
            it.name.contains(query, ignoreCase = true)
                    || it.phoneNoCode.contains(query, ignoreCase = true)
                    || it.code.contains(query, ignoreCase = true)
        }
        println(result)
        result.toList()
    }
    val CurrencyFilter: (List<CurrencyInfo>, String) -> List<CurrencyInfo> = { currencies, query ->
        currencies.filter {
            it.code.contains(query, ignoreCase = true)
        }
    }
}
