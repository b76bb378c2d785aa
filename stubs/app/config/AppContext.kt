// Stands in for ML Kit's MlKitContext under another name; the same component key as app.shared.SharedComponent
// (ML Kit is not served).
package app.config

typealias AppContext = app.shared.SharedComponent
