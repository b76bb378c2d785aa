// Stands in for the obfuscated name o.V0_2 of androidx.appcompat.widget.Toolbar.OnMenuItemClickListener.
package o

typealias V0_2 = androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
