// Adapter: app.widgets.TextViewHolder is android.widget.TextView (its line count is read).
package app.widgets

typealias TextViewHolder = android.widget.TextView
