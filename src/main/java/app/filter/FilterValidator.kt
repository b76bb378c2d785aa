package app.filter

import java.io.File

/** One check a question's photo must pass before it is taken as the answer ([FilterPipeline]). */
interface FilterValidator {
    suspend fun isValid(imageFile: File): Boolean

    fun describeError(): FilterError
}
