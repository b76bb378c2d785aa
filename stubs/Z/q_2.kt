// Stands in for ExoPlayer's MediaCodecUtil.DecoderQueryException (media3 is not on the classpath).
package Z

class q_2(message: String, cause: Throwable) : Exception(message, cause)
