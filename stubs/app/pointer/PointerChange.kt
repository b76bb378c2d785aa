// Adapter: app.pointer.PointerChange is the pointer-change record of stubs/pointer (packed positions).
package app.pointer

typealias PointerChange = pointer.PointerChange
