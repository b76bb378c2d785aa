/*
 * Success outcome of Result, holding optional data and printing it as Success(data=...).
 */
package app.data.result

data class SuccessResult<out T>(val data: T?) : Result<T>() {
    override fun toString(): String = "Success(data=$data)"
}
