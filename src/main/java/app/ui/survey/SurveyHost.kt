package app.ui.survey

import com.renlaro.app.core.data.model.response.User

/** A demographic survey screen: the signed-in [user] and the education level id picked on it. */
interface SurveyHost {
    val user: User?
    val educationLevelId: String
}
