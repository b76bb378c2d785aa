package app.sorting

import com.renlaro.app.core.data.model.response.Option

/**
 * Orders a question's options so the ones already answered come first, in the order they were answered
 * ([selected] holds the answered option ids); the others keep their place after them.
 */
class AnswerOrderComparator(private val selected: List<String>, private val kind: Int) : Comparator<Option> {
    override fun compare(first: Option, second: Option): Int {
        val a = selected.indexOf(first.id).let { if (it < 0) Int.MAX_VALUE else it }
        val b = selected.indexOf(second.id).let { if (it < 0) Int.MAX_VALUE else it }
        return a.compareTo(b)
    }
}
