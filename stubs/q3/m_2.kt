// Adapter: q3.m_2, androidx.navigation's NavBackStackEntry.
package q3

typealias m_2 = androidx.navigation.NavBackStackEntry
