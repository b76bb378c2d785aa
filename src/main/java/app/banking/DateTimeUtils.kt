/*
 * Helpers for parsing, formatting and picking dates. They convert strings with SimpleDateFormat or
 * java.time, show a themed date picker dialog, and build a UTC ISO-8601 timestamp field by field.
 * formatDate relies on the String.parseDate extension, which turns parse errors into null.
 */
package app.banking

import android.app.DatePickerDialog
import android.content.Context
import com.renlaro.app.R
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import timber.log.Timber

object DateTimeUtils {
    /**
     * Parses and formats both in UTC, so no time-zone shift happens between input and output. Any
     * parse failure yields an empty string instead of throwing.
     */
    fun formatDate(
        date: String,
        inputFormat: String,
        outputFormat: String,
        lanDefault: Locale = Locale.getDefault()
    ): String {
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        return date.parseDate(inputFormat, utcTimeZone)?.let { parsedDate ->
            SimpleDateFormat(outputFormat, lanDefault).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(parsedDate)
        }.orEmpty()
    }

    /**
     * The picker opens on currentDateTime, and the callback fires only when a date is set.
     * Cancelling runs EmptyAction and so does nothing.
     */
    fun showDatePicker(
        context: Context,
        currentDateTime: Calendar = Calendar.getInstance(),
        callback: (Calendar) -> Unit,
        maxYearsBack: Int = 0
    ) {
        val year = currentDateTime.get(Calendar.YEAR)
        val month = currentDateTime.get(Calendar.MONTH)
        val day = currentDateTime.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(context, R.style.DatePickerDialogTheme,
            DatePickerListener(callback), year, month, day).apply {
            setOnCancelListener(CancelListener(EmptyAction, 0))
            // A positive maxYearsBack caps the latest selectable day at today minus that many
            // years; for example, 18 allows only days at least 18 years back. Zero or a negative
            // value leaves the picker uncapped.
            if (maxYearsBack > 0) {
                val maxDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, get(Calendar.YEAR) - maxYearsBack)
                }
                datePicker.maxDate = maxDate.timeInMillis
            }
        }.show()
    }

    // Generates a current timestamp in ISO format string
    fun nowIsoTimestamp(): String {
        val date  = Calendar.getInstance().time
        val timeZone = TimeZone.getTimeZone("UTC")
        val calendar = GregorianCalendar(timeZone, Locale.US).apply { time = date }
        // Capacity hint: 23 characters for the date and time part, plus 1 for "Z" or 6 for an
        // offset such as "+05:30".
        val estimatedCapacity = 23 + (if (timeZone.rawOffset == 0) 1 else 6)
        return buildString(estimatedCapacity) {
            appendPadded(calendar.get(Calendar.YEAR), 4)
            append('-')
            // Calendar months are zero-based, hence the +1.
            appendPadded(calendar.get(Calendar.MONTH) + 1, 2)
            append('-')
            appendPadded(calendar.get(Calendar.DAY_OF_MONTH), 2)
            append('T')
            appendPadded(calendar.get(Calendar.HOUR_OF_DAY), 2)
            append(':')
            appendPadded(calendar.get(Calendar.MINUTE), 2)
            append(':')
            appendPadded(calendar.get(Calendar.SECOND), 2)
            append('.')
            appendPadded(calendar.get(Calendar.MILLISECOND), 3)
            // For UTC the offset is 0, so "Z" is appended. A nonzero offset is split into hours
            // and minutes; for example, -19,800,000 ms gives -330 minutes and then "-05:30".
            val offsetMillis = timeZone.getOffset(calendar.timeInMillis)
            if (offsetMillis != 0) {
                val offsetMinutes = offsetMillis / 60_000
                val hours = abs(offsetMinutes / 60)
                val minutes = abs(offsetMinutes % 60)
                append(if (offsetMillis >= 0) '+' else '-')
                appendPadded(hours, 2)
                append(':')
                appendPadded(minutes, 2)
            } else {
                append('Z')
            }
        }
    }

    // Appends the number left-padded with zeros to the given width
    private fun StringBuilder.appendPadded(value: Int, length: Int) {
        append(value.toString().padStart(length, '0'))
    }


        /**
         * Uses Locale.US so parsing does not vary with the device locale. Returns null instead of
         * throwing on bad input.
         */
        fun String.parseDate(dateFormat: String, timeZone: TimeZone): Date? {
            return try {
                val sdf = SimpleDateFormat(dateFormat, Locale.US).apply {
                    this.timeZone = timeZone
                }
                    sdf.parse(this)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * The default pattern has no zone suffix, and the text is read as UTC.
         */
        fun String.parseIsoDate(
            format: String = "yyyy-MM-dd\'T\'HH:mm:ss.SSS"
        ): Date? = parseDate(format, TimeZone.getTimeZone("UTC"))


    /**
     * On failure the error is logged and the input string is returned unchanged, so callers still
     * get text they can display.
     */
    fun formatApiTime(dateString: String, desiredFormat: String): String {
        return try {
            val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val outputFormat = DateTimeFormatter.ofPattern(desiredFormat, Locale.ENGLISH)
            LocalDateTime.parse(dateString, inputFormat).format(outputFormat)
        } catch (e: Exception) {
            Timber.e(e, "Parse API time to display format error")
            dateString
        }
    }
}
