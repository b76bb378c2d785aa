// Adapter: the shrunk names of the Compressor library's DSL (id.zelory.compressor, served from Maven Central):
// CompressScope is its Compression block receiver, CompressOption its default constraint, and `options` the
// Compression's constraint list (internal to the library, so reached here under its own name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compress

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.constraint.DefaultConstraint

typealias CompressScope = Compression

typealias CompressOption = DefaultConstraint

val Compression.options: MutableList<Constraint> get() = constraints
