// ML Kit's MlKitException under another renamed name (stand-in: mlerrors.ModelException).
package error

typealias ImageFormatException = mlerrors.ModelException
