// Adapter: io.sentry.D_2, Sentry's IHub under the name the replay capture code uses.
package io.sentry

typealias D_2 = IHub
