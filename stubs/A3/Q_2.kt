// Stands in for Firestore's shrunk listen options (core.EventManager.ListenOptions: document and query metadata
// changes, wait for sync, source) that the decompiled code fills for Query.a(); the stand-in tells every change.
package A3

class Q_2 {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = 0
}
