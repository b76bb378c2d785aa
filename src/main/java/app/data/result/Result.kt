package app.data.result

/** The outcome of a backend call: [SuccessResult] with the response body or [ErrorResult] with its message. */
sealed class Result<out T>
