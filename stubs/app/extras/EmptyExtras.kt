// Adapter: app.extras.EmptyExtras is lifecycle's CreationExtras.Empty.
package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmStatic
    val instance: CreationExtras = CreationExtras.Empty
}
