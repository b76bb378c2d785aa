// Stands in for the obfuscated name A3.G0_2 of androidx.recyclerview.widget.RecyclerView.ViewHolder.
package A3

typealias G0_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
