/*
 * Takes the Calendar picked for a DateTimeQuestionItem and stores it on the item: mode 0 stores it
 * as dateCalendar and shows it as text in et, while any other mode stores it as timeCalendar. Both
 * modes then call recordEndMetadata.
 */
package app.survey.question

import com.renlaro.app.databinding.ItemDateTimeBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarSelectedHandler(val item: DateTimeQuestionItem, val mode: Int): (Calendar) -> Unit {
    override fun invoke(p1: Calendar) {
        when(mode){
            0 -> {
                val binding = item.binding as ItemDateTimeBinding
                val textView = binding.et
                // This is the same display pattern that bind produces for input type 14, and
                // saveAnswer reads it back.
                val dateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
                val date = p1.time
                val formattedDate = dateFormat.format(date)
                textView.setText(formattedDate)
                item.dateCalendar = p1
                item.recordEndMetadata()
            }
            else -> {
                item.timeCalendar = p1
                item.recordEndMetadata()
            }
        }
    }
}
