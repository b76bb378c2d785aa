// Stands in for ML Kit's MlKitException (a message and an error code); ML Kit is not served.
package mlerrors

open class ModelException(message: String, val code: Int) : Exception(message)
