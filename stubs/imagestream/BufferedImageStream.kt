// Adapter: imagestream.BufferedImageStream is Glide's RecyclableBufferedInputStream (reset / release).
package imagestream

typealias BufferedImageStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
