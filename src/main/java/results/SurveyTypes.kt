package results

/** The task types a gigs listing asks `survey/listing` for; empty asks for every type. */
object SurveyTypes {
    const val DEFAULT = ""
}
