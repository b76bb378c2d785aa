package app.data.result

data class ErrorResult(val errorMessage: String?) : Result() {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
