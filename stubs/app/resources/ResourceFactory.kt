// Stands in for an unidentified merged callback interface that AppHelpers implements: a result handed over.
package app.resources

interface ResourceFactory {
    fun onResult(value: Any?)
}
