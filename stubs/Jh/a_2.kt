// Adapter: Jh.a_2 is commonmark's Extension (marker interface) under its shrunk name.
package Jh

typealias a_2 = org.commonmark.Extension
