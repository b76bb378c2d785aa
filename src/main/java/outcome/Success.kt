package outcome

import app.data.result.SuccessResult

/** The successful backend result (the merged code's name for [SuccessResult]). */
typealias Success<T> = SuccessResult<T>
