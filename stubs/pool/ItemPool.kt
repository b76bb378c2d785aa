// Stands in for a library-internal pool that R8 merged into app.chat.ChatRepository's third case (ChatRepository(3));
// the library it came from is not on the classpath and is not named anywhere in the tree: it keeps its size.
package pool

class ItemPool(val size: Int)
