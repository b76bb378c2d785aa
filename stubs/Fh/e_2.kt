// Adapter: Fh.e_2 is commonmark's DelimiterRun under its shrunk name; g is its length().
package Fh

typealias e_2 = org.commonmark.parser.delimiter.DelimiterRun

val e_2.g: Int get() = length()
