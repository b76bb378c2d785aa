// Stands in for the shrunk name of material's ViewUtils.RelativePadding (start/top/end/bottom padding).
package widget

typealias RelativePadding = com.google.android.material.internal.ViewUtils.RelativePadding
