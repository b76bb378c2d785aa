// Stand-in for ML Kit translate's model-load failure, carrying the load error code.
package translation

class TranslateLoadException(message: String?, @JvmField val errorCode: Int) : Exception(message)
