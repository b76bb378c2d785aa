// Stands in for a shrunk holder of a draw context's transform (a_3: the transform owner, gb.q_2).
package X7

class g_2(@JvmField val a_3: Any?)
