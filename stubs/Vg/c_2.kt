// Adapter: Vg.c_2 is kotlinx.coroutines' Mutex under its shrunk name.
package Vg

typealias c_2 = kotlinx.coroutines.sync.Mutex
