// Stands in for a shrunk holder of the callback run once the GPS setting is enabled.
package nodes

class ContentSlot(@JvmField val onEnabled: (() -> Any?)?)
