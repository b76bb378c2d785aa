/*
 * Immutable holder of one session id, with data-class equality, copy and toString.
 */
package app.session

data class SessionDetails(
    val sessionId: String
)
