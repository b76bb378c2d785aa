package app.gig

import com.renlaro.app.core.data.model.response.SnapAndScore
import app.translate.common.LifecycleCloseable
import translation.translateText

class SnapDescriptionSender(

    private val repository: LifecycleCloseable,

    private val snapAndScore: SnapAndScore

) {

    /**
     * Only the two characters backslash and n are removed, with no space added: "a\nb" becomes
     * "ab". Real newline characters are kept.
     */
    suspend operator fun invoke(): String {

        // Strips literal "\n" escape sequences from the text before translating it
        val description =

            snapAndScore.shortDescription
                .replace("\\n", "")

        return repository.translateText(
            description
        )

    }

}
