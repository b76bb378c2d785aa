// Adapter: io.sentry.protocol.E_2 is Sentry's User under its shrunk name; field b is its id.
package io.sentry.protocol

typealias E_2 = User

var User.b: String?
    get() = id
    set(value) {
        id = value
    }
