// Stands in for another shrunk name of ML Kit's MlKitContext: the same stand-in as app.shared.SharedComponent (ML Kit
// common is not on the classpath).
package components

typealias ComponentRegistry = app.shared.SharedComponent
