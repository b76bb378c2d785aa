// Stands in for the pooled key that the shrunk pool (Glide's key pool, at most 20 entries) queues for reuse.
package app.network

interface ViewModelOwnerProvider
