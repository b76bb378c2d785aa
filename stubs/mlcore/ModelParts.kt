// Stands in for ML Kit common's model components (ML Kit is not served): ModelLoader is RemoteModelLoader,
// ModelFileHelper is ModelFileHelper; each keeps the folder it works in.
package mlcore

import java.io.File

class ModelLoader(val modelDir: File)

class ModelFileHelper(val modelDir: File)
