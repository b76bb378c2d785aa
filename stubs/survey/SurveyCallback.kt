// Stands in for a shrunk no-argument callback (kotlin Function0 under a lost name).
package survey

fun interface SurveyCallback {
    fun invoke()
}
