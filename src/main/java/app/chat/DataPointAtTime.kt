package app.chat

/**
 * A data point value paired with a time.
 */
data class DataPointAtTime(

    var time: Long = 0L,

    var dataPoint: Float = 0f
)
