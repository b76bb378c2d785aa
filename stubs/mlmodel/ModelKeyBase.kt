// Stands in for ML Kit's RemoteModel (com.google.mlkit.common.model; ML Kit translate is not on the classpath): a
// downloadable model named by its key; two keys of one class with the same key are equal.
package mlmodel

abstract class ModelKeyBase {
    abstract fun getKey(): String

    override fun equals(other: Any?): Boolean = other is ModelKeyBase && other.javaClass == javaClass && other.getKey() == getKey()

    override fun hashCode(): Int = getKey().hashCode()
}
