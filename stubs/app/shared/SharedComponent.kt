// Stands in for ML Kit's MlKitContext (com.google.mlkit.common.sdkinternal), as the translate model loader
// factory's component key; only its class is named.
package app.shared

class SharedComponent
