// Adapters: shrunk names of Glide's model-loader API (com.bumptech.glide.load.model).
package N4

import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** MultiModelLoaderFactory */
typealias z_2 = MultiModelLoaderFactory

/** ModelLoader */
typealias t_2 = ModelLoader<*, *>

/** FileLoader.FileOpener */
typealias C_2 = FileLoader.FileOpener<Any>

/** ModelLoaderFactory under its shrunk name: z(...) is build(...). */
interface u_2 {
    fun z(factory: z_2): t_2
}

/** The shrunk loader built over an opener: the FileLoader. */
@Suppress("UNUSED_PARAMETER")
fun c_2(opener: C_2, kind: Int): t_2 = FileLoader(opener)
