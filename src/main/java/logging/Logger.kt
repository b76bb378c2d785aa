package logging

import timber.log.Timber

// Writes a debug line to the log.
fun logger(message: String) {
    Timber.d(message)
}
