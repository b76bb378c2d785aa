// The model store component the model loader factory takes is ML Kit's model file helper, app.models.ModelStore.
package app.model

typealias ModelLoader = app.models.ModelStore
