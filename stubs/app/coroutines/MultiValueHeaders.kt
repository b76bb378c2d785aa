// Adapter: the header set ktor's client engines pass value by value (DATE_HEADERS in io.ktor.client.engine).
package app.coroutines

import io.ktor.http.HttpHeaders

object MultiValueHeaders {
    @JvmField
    val names: Set<String> = setOf(
        HttpHeaders.Date,
        HttpHeaders.Expires,
        HttpHeaders.LastModified,
        HttpHeaders.IfModifiedSince,
        HttpHeaders.IfUnmodifiedSince,
    )
}
