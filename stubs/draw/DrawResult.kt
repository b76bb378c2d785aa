// Stands in for the shrunk transform holder of a Compose draw context; content is its canvas context.
package draw

class DrawResult(@JvmField val content: Any?)
