// Adapter: Ih.t_2 is commonmark's Node under its shrunk name.
package Ih

typealias t_2 = org.commonmark.node.Node
