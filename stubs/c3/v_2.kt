// Stands in for the obfuscated name c3.v_2 of androidx.fragment.app.Fragment.
package c3

typealias v_2 = androidx.fragment.app.Fragment
