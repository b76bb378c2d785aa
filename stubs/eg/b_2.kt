// Adapter: eg.b_2 is sentry's SentryEnvelope under its shrunk name.
package eg

typealias b_2 = io.sentry.SentryEnvelope
