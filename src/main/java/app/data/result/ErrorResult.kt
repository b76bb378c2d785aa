/*
 * Failure outcome of Result, carrying an optional error message and no data.
 */
package app.data.result

data class ErrorResult(val errorMessage: String?) : Result<Nothing>() {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
