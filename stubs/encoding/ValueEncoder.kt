// Stands in for kotlinx.serialization's encoder type as seen by the merged classes (only the type is checked).
package encoding

interface ValueEncoder
