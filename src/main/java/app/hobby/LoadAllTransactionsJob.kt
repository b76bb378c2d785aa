/*
 * Runs translateOptions on five original/options pairs of the fragment in a fixed order. It passes
 * true only for the exercise pair and false for the political, alcoholic, smoking and education
 * pairs.
 */
package app.hobby

class LoadAllTransactionsJob(private val fragment: HeightInputFragment) {
    public suspend fun run() {
        fragment.translateOptions(fragment.politicalOriginal, fragment.politicalOptions, false)
        fragment.translateOptions(fragment.alcoholicOriginal, fragment.alcoholicOptions, false)
        fragment.translateOptions(fragment.smokingOriginal, fragment.smokingOptions, false)
        fragment.translateOptions(fragment.educationOriginal, fragment.educationOptions, false)
        fragment.translateOptions(fragment.exerciseOriginal, fragment.exerciseOptions, true)
    }
}
