package viewbinding

// The same activity binding delegate under the other package name its callers import.
typealias ActivityViewBindingDelegate<T> = delegate.ActivityViewBindingDelegate<T>
