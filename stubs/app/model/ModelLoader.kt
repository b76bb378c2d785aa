// Stands in for an ML Kit translate internal (the model store component the model loader factory takes);
// ML Kit translate is not served from Maven Central. Only its class is named, as a component key.
package app.model

class ModelLoader
