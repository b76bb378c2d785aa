// Adapter: app.runtime.ComposeHost, androidx.compose.runtime.Composer under a renamed name.
package app.runtime

typealias ComposeHost = androidx.compose.runtime.Composer
