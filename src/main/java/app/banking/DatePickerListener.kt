/*
 * Passes the date picked in a DatePickerDialog to a callback as a Calendar.
 */
package app.banking

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

class DatePickerListener(private val callback: (Calendar) -> Unit) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only the date is set, so the time of day stays at the current moment.
        val calendar = Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
        }
        callback(calendar)
    }
}
