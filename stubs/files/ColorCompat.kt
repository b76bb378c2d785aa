// Stands in for the renamed androidx ContextCompat (getColor); hands on to the real class.
package files

typealias ColorCompat = androidx.core.content.ContextCompat
