// Adapter: Glide's Encoder and Options under the merged classes' names.
package app.encoding

typealias DataEncoder = com.bumptech.glide.load.Encoder<Any>
