// Adapters: ktor's header names under renamed names. HeaderNames.all the HttpHeaders object (its unsafe list),
// MultiValueHeaders.names the date headers that ktor's engines send one value at a time.
package app.http

import io.ktor.http.HttpHeaders

object HeaderNames {
    @JvmField
    val all: List<String> = HttpHeaders.UnsafeHeadersList
}

/** appendAll with an untyped value list (the engines' header maps): each value appended as text. */
fun io.ktor.util.StringValuesBuilder.appendAll(name: String, values: List<*>) = appendAll(name, values.map { it.toString() })
