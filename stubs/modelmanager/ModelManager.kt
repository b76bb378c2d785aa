// Stands in for ML Kit common's RemoteModelManager and its ModelStorage (ML Kit is not served).
package modelmanager

import mlcore.ModelFileHelper
import mlcore.ModelLoader
import java.io.File

class ModelStorage(val modelDir: File)

class ModelManager(val storage: ModelStorage?, val loader: ModelLoader?, val fileHelper: ModelFileHelper?)
