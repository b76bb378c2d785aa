// Stands in for a shrunk Compose modifier node (the head node of a layout node's chain; internal in compose-ui).
package j1

open class p_2 : I1.c_2()
