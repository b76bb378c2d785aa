package app.filter

import android.content.Context
import com.renlaro.app.androidcomponents.imagefilters.BlurFilter
import com.renlaro.app.core.data.model.response.Filter
import java.io.File

/**
 * Pipeline for applying filters to image files.
 *
 * @param context The context used to create the filters.
 */
class FilterPipeline(
    context: Context,
) {
    // Map of filter names to their respective validators.
    private val validators: Map<String, FilterValidator> =
        mapOf(
            "NoBodyPart" to NoBodyPartValidator(context),
            "BlurFilter" to BlurFilter(context),
        )

    /**
     * Apply the enabled filters to the image file.
     *
     * @param filters List of filters to apply.
     * @param imageFile The image file to be validated.
     * @return Pair result, where the first is a boolean indicating success or failure,
     * and the second is a FilterError if validation fails, or null if it succeeds.
     */
    suspend fun applyFilters(
        filters: List<Filter>,
        imageFile: File,
    ): Pair<Boolean, FilterError?> {
        // Filters run in list order, and the first failing validator stops the loop, so later
        // filters are never checked.
        for (filter in filters) {
            if (filter.isEnable) {
                // A disabled filter, or a name with no entry in validators, is skipped and cannot
                // fail the image.
                val validator = validators[filter.name]
                if (validator != null) {
                    if (!validator.isValid(imageFile)) {
                        val error = validator.describeError()
                        return Pair(false, error)
                    }
                }
            }
        }
        // Returned when every enabled, known validator passes, including for an empty filter list.
        return Pair(true, null)
    }
}
