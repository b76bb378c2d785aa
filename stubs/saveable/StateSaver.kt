// Stands in for Compose runtime-saveable's Saver (save block run inside a SaverScope).
package saveable

interface SaveScope {
    fun canBeSaved(value: Any): Boolean
}

interface StateSaver {
    fun invokeBlock(scope: SaveScope, value: Any?): Any?
}
