package app.utils

import java.text.DateFormat
import java.util.Date

/** The day header of the chat list, in the device's locale (e.g. "Dec 11, 2026"). */
class DateFormatter {
    fun format(date: Date?): String = if (date == null) "" else DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
}
