// Adapter: headers.HeaderParser is Glide's ImageHeaderParser.
package headers

typealias HeaderParser = com.bumptech.glide.load.ImageHeaderParser
