// Stands in for androidx.databinding.w_2, the shrunk name of ViewDataBinding (data binding is not served).
package androidx.databinding

typealias w_2 = ViewDataBinding
