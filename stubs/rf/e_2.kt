// Stands in for a shrunk holder (rf.e_2) whose c() is the listener (qf.o_2) it delegates to.
package rf

class e_2(private val delegate: qf.o_2) {
    fun c(): qf.o_2 = delegate
}
