// Adapter: hh.x_2 is okhttp's HttpUrl under its shrunk name; i is its URL string.
package hh

import okhttp3.HttpUrl

val HttpUrl.i: String
    get() = toString()
