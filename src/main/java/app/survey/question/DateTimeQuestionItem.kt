/*
 * Shows a survey question answered with a date (inputType 14), a time (15) or both (any other
 * value). bind shows or hides the date and time areas and attaches a DateTimeClickListener to
 * each. It also turns a stored API answer into display text and picker calendars, and the pickers
 * write back through CalendarSelectedHandler. validate checks the displayed text when the question
 * is mandatory, and saveAnswer converts that text back into the API form stored in question.ans.
 * validate and both listeners cast the same binding to ItemDateTimeBinding that bind uses.
 */
package app.survey.question

import androidx.fragment.app.FragmentActivity
import android.location.Location
import android.view.View
import androidx.databinding.ViewDataBinding
import app.banking.DateTimeUtils
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.databinding.ItemDateTimeBinding
import app.utils.showToast as showMessage
import app.extensions.textValue
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimeQuestionItem(private val inputType: Int,
                           getCurrentLocation: (() -> Location?),
                           val context: FragmentActivity,
                           question: Question) : BaseQuestionItem(question,getCurrentLocation) {

    /**
     * Picker state: bind seeds it from the stored answer, DateTimeClickListener reads it to open
     * the pickers, and CalendarSelectedHandler replaces it. Both calendars default to the moment
     * the item is created.
     */
    var dateCalendar = Calendar.getInstance()
    /**
     * For combined input, bind may point this field and dateCalendar at the same Calendar object.
     */
    var timeCalendar = Calendar.getInstance()

    override fun getLayoutId(): Int {
        return R.layout.item_date_time
    }

    /**
     * super.bind runs first, and everything after it works on the binding property rather than on
     * the viewBinding argument.
     */
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        super.bind(viewBinding, position)

        (binding as ItemDateTimeBinding).data = question
        (binding as ItemDateTimeBinding).questionPos = this.position
        (binding as ItemDateTimeBinding).taskNameLabel.text = getTitleText()
        (binding as ItemDateTimeBinding).allLabel.text = getTitleText()
        (binding as ItemDateTimeBinding).timeLabel.text = getTitleText()

        // Type 14 shows only the date area and type 15 only the time area. Any other value shows
        // both, with allLabel as the one title and the other two labels set to INVISIBLE so they
        // still keep their space.
        when(inputType){
            14 -> {
                (binding as ItemDateTimeBinding).consDate.visibility = View.VISIBLE
                (binding as ItemDateTimeBinding).consTime.visibility = View.GONE
                (binding as ItemDateTimeBinding).space.visibility = View.GONE
            }
            15 -> {
                (binding as ItemDateTimeBinding).consDate.visibility = View.GONE
                (binding as ItemDateTimeBinding).consTime.visibility = View.VISIBLE
                (binding as ItemDateTimeBinding).space.visibility = View.GONE
            }
            else -> {
                (binding as ItemDateTimeBinding).consDate.visibility = View.VISIBLE
                (binding as ItemDateTimeBinding).consTime.visibility = View.VISIBLE
                (binding as ItemDateTimeBinding).allLabel.visibility = View.VISIBLE
                (binding as ItemDateTimeBinding).taskNameLabel.visibility =
                    View.INVISIBLE
                (binding as ItemDateTimeBinding).timeLabel.visibility = View.INVISIBLE
                (binding as ItemDateTimeBinding).space.visibility = View.VISIBLE
            }
        }
        (binding as ItemDateTimeBinding).viewDate.setOnClickListener(DateTimeClickListener(this,0))

        (binding as ItemDateTimeBinding).viewTime.setOnClickListener(DateTimeClickListener(this,1))

        (question.ans as? String)?.takeIf { it.isNotEmpty() }?.let { dateTime ->
            when(inputType){
                // The stored form is yyyy-MM-dd and it is shown as dd MMM, yyyy in et. If it
                // cannot be parsed, the raw answer is shown instead.
                14->{
                    // API format: yyyy-MM-dd
                    val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val displayFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)

                    val formattedDate = try {
                        val date = apiFormat.parse(dateTime)
                        date?.let { displayFormat.format(it) } ?: dateTime
                    } catch (e: ParseException) {
                        Timber.e(e, "Parse API date to display format error")
                        dateTime
                    }

                    (binding as ItemDateTimeBinding).et.setText(formattedDate)

                    // Parse date to calendar for picker
                    val date = try {
                        // A second, strict java.time parse gives the picker a calendar at local
                        // midnight in the system zone. If this parse fails, dateCalendar keeps its
                        // previous value.
                        java.time.LocalDate.parse(dateTime, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                            .atStartOfDay(java.time.ZoneId.systemDefault())
                            .toInstant()
                            .let { Date.from(it) }
                    } catch (e: DateTimeParseException) {
                        null
                    }

                    date?.let {
                        dateCalendar = Calendar.getInstance().apply {
                            time = it
                        }
                    }
                }
                // For example, "14:30:00" is shown as "02:30 PM", and text that cannot be parsed
                // is shown unchanged.
                15-> {
                    // API time format: HH:mm:ss -> convert to hh:mm a for display
                    val displayTime = try {
                        val apiFormat = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")
                        val displayFormat = java.time.format.DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
                        java.time.LocalTime.parse(dateTime, apiFormat).format(displayFormat)
                    } catch (e: Exception) {
                        Timber.e(e, "Parse API time to display format error")
                        dateTime
                    }
                    (binding as ItemDateTimeBinding).timeEdt.setText(displayTime)
                    val today = LocalDate.now()
                    // The picker only reads the hour and minute, so the stored time is placed on
                    // today's date. For example, "14:30:00" becomes today at 14:30:00.000. If
                    // parsing fails, the picker opens at the current time.
                    timeCalendar = try {
                        val time = LocalTime.parse(dateTime, DateTimeFormatter.ofPattern("HH:mm:ss"))
                        Calendar.getInstance().apply {
                            set(Calendar.YEAR, today.year)
                            set(Calendar.MONTH, today.monthValue - 1) // Calendar months are 0-indexed
                            set(Calendar.DAY_OF_MONTH, today.dayOfMonth)
                            set(Calendar.HOUR_OF_DAY, time.hour)
                            set(Calendar.MINUTE, time.minute)
                            set(Calendar.SECOND, time.second)
                            set(Calendar.MILLISECOND, 0)
                        }
                    } catch (e: Exception) {
                        Calendar.getInstance()
                    }
                }
                else-> {
                    // A combined answer arrives as one yyyy-MM-dd HH:mm:ss string.
                    // DateTimeUtils.formatApiTime formats it twice, once into a date text and once
                    // into an hh:mm a time text.
                    val apiInputFormat = "yyyy-MM-dd HH:mm:ss"
                    Timber.d("DateTimeItem: $dateTime")
                    (binding as ItemDateTimeBinding).et.setText(
                        DateTimeUtils.formatApiTime(dateTime, "dd MMM, yyyy")
                    )
                    (binding as ItemDateTimeBinding).timeEdt.setText(
                        DateTimeUtils.formatApiTime(dateTime, "hh:mm a")
                    )
                    val parsedCalendar = try {
                        val formatter = DateTimeFormatter.ofPattern(apiInputFormat)
                        val localDateTime = LocalDateTime.parse(dateTime, formatter)
                        Calendar.getInstance().apply {
                            set(Calendar.YEAR, localDateTime.year)
                            set(Calendar.MONTH, localDateTime.monthValue - 1)
                            set(Calendar.DAY_OF_MONTH, localDateTime.dayOfMonth)
                            set(Calendar.HOUR_OF_DAY, localDateTime.hour)
                            set(Calendar.MINUTE, localDateTime.minute)
                            set(Calendar.SECOND, localDateTime.second)
                            set(Calendar.MILLISECOND, 0)
                        }
                    } catch (e: Exception) {
                        Timber.d("Parse API date time to Calendar error")
                        null
                    }
                    // Both fields then refer to the same Calendar object. If parsing failed, both
                    // keep their previous values.
                    parsedCalendar?.let {
                        dateCalendar = it
                        timeCalendar = it
                    }
                }
            }
        }

        (binding as ItemDateTimeBinding).executePendingBindings()
    }

    /**
     * Checks the displayed text rather than the calendars, because the text is what saveAnswer
     * converts. When a mandatory question is missing input, it shows a message made of the
     * matching string resource followed by the question text. Optional questions always pass, and
     * only non-blank text is saved.
     */
    override fun validate(): Boolean {
        when(inputType){
            14->{
                if (question.mandatory && (binding as ItemDateTimeBinding).et.text
                        .isNullOrEmpty()
                ) {
                    context.showMessage(
                        context.getString(R.string.select_date) + " " + question.ques
                    )
                    return false
                }
                saveAnswer(inputType, (binding as ItemDateTimeBinding).et.textValue())
            }
            15-> {
                if (question.mandatory && (binding as ItemDateTimeBinding).timeEdt.text
                        .isNullOrEmpty()
                ) {
                    context.showMessage(
                        context.getString(R.string.select_time) + " " + question.ques
                    )
                    return false
                }
                saveAnswer(inputType, (binding as ItemDateTimeBinding).timeEdt.textValue())
            }
            else-> {
                var isValid = true
                // For combined input, each mandatory case gets its own message: both fields empty,
                // only the date missing, or only the time missing.
                if (question.mandatory && (binding as ItemDateTimeBinding).timeEdt.text
                        .isNullOrEmpty() && (binding as ItemDateTimeBinding).et.text
                        .isNullOrEmpty()
                ) {
                    context.showMessage(
                        context.getString(R.string.select_date_time) + " " + question.ques
                    )
                    isValid = false
                }
                if (question.mandatory && !(binding as ItemDateTimeBinding).timeEdt.text
                        .isNullOrEmpty() && (binding as ItemDateTimeBinding).et.text
                        .isNullOrEmpty()
                ) {
                    context.showMessage(
                        context.getString(R.string.select_date) + " " + question.ques
                    )
                    isValid = false
                }
                if (question.mandatory && (binding as ItemDateTimeBinding).timeEdt.text
                        .isNullOrEmpty() && !(binding as ItemDateTimeBinding).et.text
                        .isNullOrEmpty()
                ) {
                    context.showMessage(
                        context.getString(R.string.select_time) + " " + question.ques
                    )
                    return false
                }
                // Joins the two texts into "dd MMM, yyyy hh:mm a", the combined pattern that
                // saveAnswer expects.
                saveAnswer(
                    inputType,
                    "${(binding as ItemDateTimeBinding).et.textValue()} ${(binding as ItemDateTimeBinding).timeEdt.textValue()}"
                )

                return isValid
            }
        }
        // Only input types 14 and 15 reach this line, after their answer has been saved.
        return true
    }

    /**
     * Converts display text back into the API form that bind parses. It passes
     * DateTimeUtils.formatDate the display pattern and the API pattern, in the reverse order of
     * bind's display step. Blank text returns early and leaves question.ans unchanged.
     */
    fun saveAnswer(inputType: Int, dateTime: String?){
        if (dateTime.toString().trim().isEmpty()) return
        when(inputType){
            14->{
                // DatePicker returns: dd MMM, yyyy format
                question.ans = DateTimeUtils.formatDate(dateTime!!, "dd MMM, yyyy", "yyyy-MM-dd", Locale.ENGLISH)
            }
            // This is the reverse of bind's display step, where "14:30:00" is shown as "02:30 PM".
            15-> {
                // TimePicker returns: hh:mm a format
                question.ans = DateTimeUtils.formatDate(dateTime!!.trim(), "hh:mm a".trim(), "HH:mm:ss", Locale.ENGLISH)
            }
            else-> {
                // Matches the string validate builds by joining et and timeEdt with a space.
                question.ans = DateTimeUtils.formatDate(dateTime!!, "dd MMM, yyyy hh:mm a", "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            }
        }
    }


}
