package viewbinding

// The same activity binding delegate under the other name its callers import.
typealias ViewBindingDelegate<T> = delegate.ActivityViewBindingDelegate<T>
