package app.data.result

data class SuccessResult(val data: Any?) : Result() {
    override fun toString(): String = "Success(data=$data)"
}
