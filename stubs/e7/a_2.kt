// Adapter: e7.a_2 is Play services' Clock under its shrunk name.
package e7

typealias a_2 = com.google.android.gms.common.util.Clock
