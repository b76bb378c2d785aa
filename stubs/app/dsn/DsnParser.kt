// Stands in for a shrunk report record ordered by its timestamp (newest first).
package app.dsn

class DsnParser(@JvmField val timestamp: Long?)
