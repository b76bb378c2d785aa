// Adapter: io.sentry.protocol.t_2 is sentry's SentryId under its shrunk name.
package io.sentry.protocol

typealias t_2 = SentryId
