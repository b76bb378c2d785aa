// Adapter: b4.n_2 is Coil's request Options under its shrunk name; a is its context.
package b4

import android.content.Context
import coil.request.Options

val Options.a: Context
    get() = context
