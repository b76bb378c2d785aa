// Stands in for ML Kit translate's remote-model manager and its ModelStorage (ML Kit is not served): the manager
// registered for TranslateRemoteModel (its class is the component key), built from the model storage, loader and files.
package modelmanager

import mlcore.ModelFileHelper
import mlcore.ModelLoader
import java.io.File

class ModelStorage(val modelDir: File)

class ModelManager(val storage: ModelStorage?, val loader: ModelLoader?, val fileHelper: ModelFileHelper?)
