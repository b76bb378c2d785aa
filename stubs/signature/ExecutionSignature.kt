// Stand-in for AspectJ's Signature (not on the classpath) as a join point's text reads it: shortText is its
// toShortString.
package signature

interface ExecutionSignature {
    fun shortText(): String
}
