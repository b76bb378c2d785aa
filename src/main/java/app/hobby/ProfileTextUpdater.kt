/*
 * Applies a picker selection, given as the chosen label plus, for kind 0, its index, to one
 * profile text field on HeightInputFragment.
 */
package app.hobby

class ProfileTextUpdater(private val kind: Int, private val fragment: HeightInputFragment) : Function2<Any?, Any?, Unit> {
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> {
                val s = p0 as String
                val index = (p1 as Number).toInt()
                // The index selects the education level whose id is stored; if the options or the
                // id are null, educationLevelId becomes empty.
                fragment.educationLevelId = fragment.profileOptions?.educationLevel?.get(index)?.id?.toString().orEmpty()
                fragment.binding.etEducation.setText(s)
            }
            // Labels are capitalised before display, so "never" is shown as "Never"; any kind
            // other than 0 to 3 fills etExcise.
            1 -> { val s = (p0 as String).replaceFirstChar { it.titlecase() } ; fragment.binding.etPolitics.setText(s) }
            2 -> { val s = (p0 as String).replaceFirstChar { it.titlecase() } ; fragment.binding.etDrinking.setText(s) }
            3 -> { val s = (p0 as String).replaceFirstChar { it.titlecase() } ; fragment.binding.etSmoking.setText(s) }
            else -> { val s = (p0 as String).replaceFirstChar { it.titlecase() } ; fragment.binding.etExcise.setText(s) }
        }
    }
}
