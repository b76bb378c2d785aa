// Adapter: sessions.SessionRepository is Firebase Sessions' datastore, the shrunk V9.D_2 (Firebase Sessions is not served).
package sessions

typealias SessionRepository = V9.D_2
