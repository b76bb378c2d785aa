// Stands in for a shrunk holder whose state the merged lambda clears (a flow.EventHolder).
package holders

class HeaderBuilderHolder(@JvmField val state: Any?)
