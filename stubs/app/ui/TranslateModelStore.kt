// Stands in for ML Kit translate's model manager component (ML Kit is not served): the folder models are kept in.
package app.ui

import java.io.File

class TranslateModelStore(val modelDir: File)
