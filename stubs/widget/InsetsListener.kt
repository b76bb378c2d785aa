// Stands in for the shrunk name of material's ViewUtils.OnApplyWindowInsetsListener.
package widget

typealias InsetsListener = com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
