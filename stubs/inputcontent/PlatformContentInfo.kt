// Adapter: inputcontent.PlatformContentInfo is androidx.core's InputContentInfoCompat.
package inputcontent

typealias PlatformContentInfo = androidx.core.view.inputmethod.InputContentInfoCompat
