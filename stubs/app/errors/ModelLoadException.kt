// Stands in for ML Kit's MlKitException as thrown by the translate model loader (a message and an error code).
package app.errors

class ModelLoadException(message: String, val code: Int) : Exception(message)
