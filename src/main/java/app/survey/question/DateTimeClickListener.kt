/*
 * Opens a picker when the date or time area of a DateTimeQuestionItem is tapped. Mode 0 opens a
 * date picker seeded from dateCalendar, and other modes open a TimePickerDialog seeded from
 * timeCalendar. Both call recordStart first and pass a CalendarSelectedHandler with the same mode,
 * so the picked value goes back into the matching calendar.
 */
package app.survey.question

import android.app.TimePickerDialog
import android.view.View
import app.banking.DateTimeUtils
import app.banking.TimePickerListener
import com.renlaro.app.databinding.ItemDateTimeBinding
import java.util.Calendar

class DateTimeClickListener(val item: DateTimeQuestionItem,val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                item.recordStart()
                DateTimeUtils.showDatePicker(item.context, item.dateCalendar, CalendarSelectedHandler(item,0))
            }
            else -> {
                item.recordStart()
                val binding = item.binding as ItemDateTimeBinding
                val textView = binding.timeEdt
                val calendar = item.timeCalendar
                val onTimeSetLister = CalendarSelectedHandler(item,1)
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                // Passing false gives a 12-hour clock, which matches the hh:mm a text that
                // saveAnswer converts.
                TimePickerDialog(item.context, TimePickerListener(textView, onTimeSetLister), hour, minute, false).show()
            }
        }

    }
}
