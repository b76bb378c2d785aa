package app.tasks

/**
 * A failed captcha check: the hCaptcha error code ([errorId], e.g. 10 internal error, 11 not set up) and its
 * message, handed to the verifier's error listener.
 */
class ProgressCoroutine(@JvmField val errorId: Int, message: String?) : Exception(message ?: "hCaptcha error $errorId")
