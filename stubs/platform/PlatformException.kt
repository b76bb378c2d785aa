// Stands in for the Facebook SDK's FacebookException (a RuntimeException with a message).
package platform

open class PlatformException(message: String?) : RuntimeException(message)
