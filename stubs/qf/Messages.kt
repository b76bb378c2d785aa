// Stands in for a shrunk message/listener pair (qf): n_2 a message builder, o_2 a listener whose b(observer)
// registers an observer of the messages it builds.
package qf

class n_2 {
    @JvmField
    val parts: MutableList<Any?> = ArrayList()
}

open class o_2 {
    @JvmField
    val observers: MutableList<Any?> = ArrayList()

    fun b(observer: Any?) {
        observers.add(observer)
    }
}
