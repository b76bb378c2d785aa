// Adapter: io.sentry.instrumentation.file.c_2 is sentry's SentryFileInputStream under its shrunk name.
package io.sentry.instrumentation.file

typealias c_2 = SentryFileInputStream
