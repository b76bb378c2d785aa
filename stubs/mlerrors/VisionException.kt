// Stands in for ML Kit's MlKitException under a second name (ML Kit is not served): the same as ModelException.
package mlerrors

typealias VisionException = ModelException
