// Stands in for ML Kit translate's model loader factory. The decompiled copy,
// src/pending/java/app/ui/LoaderFactory.java, needs ML Kit's obfuscated internals
// (com.google.android.gms.internal.mlkit_translate), which are not served. It holds the components it is built from.
package app.ui

import android.content.Context
import app.model.ModelLoader
import app.shared.SharedComponent
import app.shared.TaskExecutor

class LoaderFactory(
    val shared: SharedComponent,
    val context: Context,
    val components: ClientComponents,
    val files: ModelFiles,
    val modelLoader: ModelLoader,
    val executor: TaskExecutor,
)
