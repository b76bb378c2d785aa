// Stands in for a shrunk ordered record sorted by its order.
package app.runtime

class UploadFragment(@JvmField val order: Int)
