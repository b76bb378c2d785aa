// Stands in for ML Kit translate's remote-model manager (the internal class registered for TranslateRemoteModel;
// ML Kit translate is not served from Maven Central). Only its class is named, as the component key.
package modelmanager

class ModelManager
