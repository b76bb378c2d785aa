// Stands in for ML Kit's model file helper (the model store component of translate; ML Kit is not served). Only its
// class is named, as a component key and by what it is handed to.
package app.models

class ModelStore
