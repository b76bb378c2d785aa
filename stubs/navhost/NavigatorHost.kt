// The navigation stand-in's NavigatorHost (stubs/navigation/NavigationParts.kt) under the name the merged lambdas use.
package navhost

typealias NavigatorHost = navigation.NavigatorHost
