/*
 * Writes the picked time into a text field in 12-hour form, then passes a Calendar holding that
 * hour and minute to the selection handler.
 */
package app.banking

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.survey.question.CalendarSelectedHandler
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

class TimePickerListener(
    private val timeField: TextInputEditText,
    private val onTimeSelected: CalendarSelectedHandler
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val amPm: String
        var displayHour = hourOfDay
        // Hour 0 shows as 12 AM, 12 as 12 PM, 13 as 1 PM and 9 as 9 AM.
        when {
            hourOfDay > 12 -> {
                amPm = "PM"
                displayHour -= 12
            }
            hourOfDay == 0 -> {
                amPm = "AM"
                displayHour += 12
            }
            hourOfDay == 12 -> amPm = "PM"
            else -> amPm = "AM"
        }

        // Minutes are padded to two digits; for example, 5 gives "05".
        val minuteStr = if (minute < 10) "0$minute" else "$minute"
        val formattedTime = "$displayHour:$minuteStr $amPm"
        timeField.setText(formattedTime)
        // Date, seconds and milliseconds stay at the current moment. Only the hour (as the 24-hour
        // value) and the minute are replaced.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        onTimeSelected(calendar)
    }
}
