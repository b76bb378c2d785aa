// Adapter: E3.c_2 is kotlin.NoWhenBranchMatchedException under its shrunk name.
package E3

typealias c_2 = NoWhenBranchMatchedException
