// Shrunk Sentry protocol names (sentry-okhttp's client error capture): n_2 is io.sentry.protocol.Request,
// p_2 is io.sentry.protocol.Response; Y and d are their bodySize.
package io.sentry.protocol

typealias n_2 = Request

typealias p_2 = Response

var Request.Y: Long?
    get() = bodySize
    set(value) { bodySize = value }

var Response.d: Long?
    get() = bodySize
    set(value) { bodySize = value }
