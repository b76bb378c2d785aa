/*
 * Renders and validates one survey question in one of four forms, chosen by the constructor: a
 * checkbox list, a price with a currency, a single text field, or a list of uploaded videos. Each
 * constructor fixes viewType and fills config, holder and mediaState with objects whose types
 * depend on that form. Every other method switches on viewType and casts those fields back. bind
 * copies question.ans into the views. validate reads the views back, shows the first error it
 * finds, and on success writes question.ans. clearError and unbind detach error display and
 * listeners.
 */
package app.survey.question

import androidx.fragment.app.FragmentActivity
import melmemex.ForgotPasswordFocusListener
import android.graphics.Rect
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickRouter
import app.data.preferences.SessionPrefs
import app.gig.CurrencyFormatter
import app.gig.OutletNameBlocklist
import app.gig.SurveyHelper
import app.survey.upload.ActionType
import app.ui.compose.DispatchingLambda
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Option
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.databinding.ItemAnswerMultipleVideosUploadBinding
import com.renlaro.app.databinding.ItemAnswerTextFieldBinding
import com.renlaro.app.databinding.ItemCheckboxBinding
import com.renlaro.app.databinding.ItemQuestionPriceBinding
import holders.BindingViewHolder
import media.MediaFilePicker
import timber.log.Timber
import app.validation.isValidEmail
import ui.TextInputErrors
import utils.EditTextUtils
import java.io.File
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

/**
 * The form is fixed at construction, and each method casts config, holder, mediaState and
 * getBinding() to the classes for that viewType, so a cast that does not match the form throws
 * ClassCastException.
 */
class QuestionAnswerItem : BaseQuestionItem {
    companion object {
        @JvmStatic
        fun validateCheckboxes(item: QuestionAnswerItem) {
            // Only refreshes the error text of a checkbox item and never writes question.ans.
            // Unlike validate, the 'other' check runs first and applies whether or not the
            // question is mandatory.
            if (!item.isOtherValid()) {
                val errorTv = (item.getBinding() as ItemCheckboxBinding).errorTv
                errorTv.setVisibility(View.VISIBLE)
                errorTv.setText(errorTv.getContext().getString(2131886517))
                return
            }
            // Keeps only selected options with a non-empty value and maps them to ids. For
            // example, selected A(value "x", id 1) and B(value "", id 2) give [1], so selecting B
            // alone counts as nothing selected.
            val selectedOptions = (item.holder as SubCheckboxAdapter).selectedOptions
            val arrayList: MutableList<Option> = ArrayList<Option>()
            for (option in selectedOptions) {
                val value: String? = option.value
                if (!(value == null || value.length == 0)) {
                    arrayList.add(option)
                }
            }
            val arrayList2: MutableList<Any?> = ArrayList<Any?>(arrayList.size)
            for (option in arrayList) {
                arrayList2.add(option.id)
            }
            if (item.question.mandatory && arrayList2.isEmpty()) {
                val errorTv = (item.getBinding() as ItemCheckboxBinding).errorTv
                errorTv.setVisibility(View.VISIBLE)
                errorTv.setText(errorTv.getContext().getString(2131886530))
                return
            }
            (item.getBinding() as ItemCheckboxBinding).errorTv.setVisibility(View.GONE)
        }

        @JvmStatic
        fun updateMediaSelection(item: QuestionAnswerItem, position: Int, isCompressing: Boolean) {
            // Records whether the file at position is compressing, keyed by its absolute path in
            // the adapter's compressionStatus, which validate later scans. A null list or a
            // position at or past the end returns with no change.
            val uploadedFiles: List<File>? = item.question.uploadedFiles
            if (uploadedFiles == null || position >= uploadedFiles.size) {
                return
            }
            val file: File = uploadedFiles.get(position)
            val adapter = item.mediaState as MediaUploadAdapter
            adapter.compressionStatus.put(file.absolutePath, isCompressing)
            // Redraws just that row so its new compressing state is shown.
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Holds the FragmentActivity for the checkbox, price and video forms, and the possibly null
     * ActionType for the text form.
     */
    val config: Any?
    val holder: Any
    /**
     * Per form, holder is the SubCheckboxAdapter, Gig, AnswerTextWatcher or MediaFilePicker, and
     * mediaState is a LinkedHashMap, a ForgotPasswordFocusListener (price and text), or the
     * MediaUploadAdapter.
     */
    val mediaState: Any

    // 0: checkbox, 1: price, 2: text field, 3: multiple videos upload
    val viewType: Int

    /**
     * Created on the first price bind and then reused, so bind can remove and re-add the same
     * instance and unbind can detach it.
     */
    private var priceWatcher: AnswerTextWatcher? = null

    /**
     * The adapter starts with the question's options, or an empty list when options is null.
     */
    constructor(context: FragmentActivity, question: Question, getCurrentLocation: Function0<Any?>) : super(question, getCurrentLocation) {
        this.viewType = 0
        this.config = context
        this.holder = SubCheckboxAdapter(this, question.options ?: emptyList())
        this.mediaState = LinkedHashMap<String, Boolean>()
    }

    /**
     * The Gig kept in holder is later passed to SurveyHelper.resolveCurrency in both bind and
     * validate.
     */
    constructor(context: FragmentActivity, gig: Gig, question: Question, getCurrentLocation: Function0<Any?>) : super(question, getCurrentLocation) {
        this.viewType = 1
        this.config = context
        this.holder = gig
        this.mediaState = ForgotPasswordFocusListener(this, 4)
    }

    /**
     * The ActionType stored in config decides the keyboard input type, the prefix, the extra
     * checks in validate, and how the answer is stored.
     */
    constructor(question: Question, getCurrentLocation: Function0<Any?>, actionType: ActionType?) : super(question, getCurrentLocation) {
        this.viewType = 2
        this.config = actionType
        this.holder = AnswerTextWatcher(this, 3)
        this.mediaState = ForgotPasswordFocusListener(this, 5)
    }

    /**
     * The adapter is made once per item, so its compressionStatus map outlives rebinds of the row.
     */
    constructor(context: FragmentActivity, question: Question, getCurrentLocation: Function0<Any?>, mediaFilePicker: MediaFilePicker) : super(question, getCurrentLocation) {
        this.viewType = 3
        this.config = context
        this.holder = mediaFilePicker
        val adapter: MediaUploadAdapter = MediaUploadAdapter(DispatchingLambda(this, 7))
        this.mediaState = adapter
    }

    override fun unbind(viewHolder: BindingViewHolder) {
        // The text form clears viewHolder.boundItem itself and removes its watcher without calling
        // super.unbind. The price form removes the cached watcher, if one was made, before calling
        // super.unbind.
        when (this.viewType) {
            2 -> {
                viewHolder.boundItem = null
                val answerInputText: TextInputEditText = (getBinding() as ItemAnswerTextFieldBinding).answerInputText
                answerInputText.removeTextChangedListener(this.holder as AnswerTextWatcher)
            }
            1 -> {
                priceWatcher?.let { (getBinding() as ItemQuestionPriceBinding).priceEdt.removeTextChangedListener(it) }
                super.unbind(viewHolder)
            }
            else -> {
                super.unbind(viewHolder)
            }
        }
    }

    override fun getLayoutId(): Int {
        // Maps viewType to a layout resource. Any value other than 0, 1 or 2 gets the video
        // layout, matching the else branches in the other methods.
        when (this.viewType) {
            0 -> return 2131493002
            1 -> return 2131493030
            2 -> return 2131493001
            else -> return 2131493000
        }
    }

    override fun requestInputFocus() {
        // Only the price and text forms have a field to focus; checkbox and video items do
        // nothing.
        when (this.viewType) {
            1 -> {
                (getBinding() as ItemQuestionPriceBinding).priceEdt.requestFocus()
            }
            2 -> {
                (getBinding() as ItemAnswerTextFieldBinding).answerInputText.requestFocus()
            }
        }
    }

    override fun bind(viewBinding: ViewDataBinding, i: Int) {
        // Each branch first passes the binding to super.bind with the cast for its form, then
        // fills the views from question.
        when (this.viewType) {
            0 -> {
                super.bind(viewBinding as ItemCheckboxBinding, i)
                val itemCheckboxBinding: ItemCheckboxBinding = getBinding() as ItemCheckboxBinding
                itemCheckboxBinding.setData(this.question)
                itemCheckboxBinding.setQuestionPos(position)
                itemCheckboxBinding.checkboxQuestionTv.setText(getTitleText())
                val subCheckboxAdapter: SubCheckboxAdapter = this.holder as SubCheckboxAdapter
                // Cleared first so a rebind does not add the same options twice. If ans is not a
                // list with usable entries, the selection stays empty and selectedPosition keeps
                // its old value.
                subCheckboxAdapter.selectedOptions.clear()
                val ans = this.question.ans
                val list: List<*>? = if (ans is List<*>) ans else null
                if (list != null) {
                    val options = this.question.options
                    if (options != null) {
                        val arrayList: MutableList<String> = ArrayList<String>()
                        for (obj in list) {
                            // Each entry of ans is compared as its string form, and null entries
                            // are dropped.
                            val obj2: String? = obj?.toString()
                            if (obj2 != null) {
                                arrayList.add(obj2)
                            }
                        }
                        val selectedIds: HashSet<String> = arrayList.toHashSet()
                        if (selectedIds.isNotEmpty()) {
                            val selectedOptions = subCheckboxAdapter.selectedOptions
                            val arrayList3: MutableList<Option> = ArrayList<Option>()
                            // Options are collected in the order of options, not the order of ans.
                            for (option in options) {
                                if (selectedIds.contains(option.id)) {
                                    arrayList3.add(option)
                                }
                            }
                            selectedOptions.addAll(arrayList3)
                            if (selectedOptions.isNotEmpty()) {
                                // selectedPosition becomes the index of the first option in
                                // options whose id is selected. For example, ids [a, b, c] with
                                // ans [c, b] give selectedOptions [b, c] and selectedPosition 1.
                                var i2: Int = 0
                                var i3: Int = -1
                                for (option in options) {
                                    if (selectedIds.contains(option.id)) {
                                        i3 = i2
                                        break
                                    } else {
                                        i2++
                                    }
                                }
                                subCheckboxAdapter.selectedPosition = i3
                            }
                        }
                    }
                }
                // The adapter is attached only after its selection has been restored.
                itemCheckboxBinding.checkboxRv.setAdapter(subCheckboxAdapter)
                itemCheckboxBinding.executePendingBindings()
            }
            1 -> {
                super.bind(viewBinding as ItemQuestionPriceBinding, i)
                val itemQuestionPriceBinding: ItemQuestionPriceBinding = getBinding() as ItemQuestionPriceBinding
                itemQuestionPriceBinding.setQuestionPos(position)
                val textInputEditText: TextInputEditText = itemQuestionPriceBinding.priceEdt
                textInputEditText.setOnFocusChangeListener(this.mediaState as ForgotPasswordFocusListener)
                // Removing before adding keeps a single copy of the watcher on the field however
                // often the row is rebound.
                val watcher: AnswerTextWatcher = priceWatcher ?: AnswerTextWatcher(this, 2).also { priceWatcher = it }
                textInputEditText.removeTextChangedListener(watcher)
                textInputEditText.addTextChangedListener(watcher)
                itemQuestionPriceBinding.questionPriceTv.setText(getTitleText())
                val ans2 = this.question.ans
                // A non-empty String answer is written back with the cursor at its end. A null,
                // empty or non-String answer leaves str6 empty, and the check below clears the
                // field.
                var str6: String? = if (ans2 is String) ans2 else null
                if (str6 != null) {
                    if (str6.length <= 0) {
                        str6 = null
                    }
                    if (str6 != null) {
                        itemQuestionPriceBinding.priceEdt.setText(str6)
                        itemQuestionPriceBinding.priceEdt.setSelection(str6.length)
                    }
                }
                if (str6.isNullOrEmpty()) {
                    itemQuestionPriceBinding.priceEdt.setText(null)
                }
                // The stored currency is shown with filtering turned off when it is non-empty;
                // otherwise the field keeps whatever it held.
                val priceCurrency: String? = this.question.metadata?.priceCurrency
                if (!(priceCurrency == null || priceCurrency.length == 0)) {
                    itemQuestionPriceBinding.currencyTv.setText(priceCurrency, false)
                }
                val context: FragmentActivity = this.config as FragmentActivity
                val adapter = ArrayAdapter(context, 2131493004, CurrencyFormatter.currencyCodes)
                itemQuestionPriceBinding.currencyTv.setAdapter(adapter)
                // The code resolved from the gig is bound to the layout, and the currency input is
                // enabled only when that code is null or empty.
                val resolveCurrency: String? = SurveyHelper.resolveCurrency(this.holder as Gig)
                itemQuestionPriceBinding.setCurrencyCode(resolveCurrency)
                itemQuestionPriceBinding.currencyTextInput.setEnabled(resolveCurrency.isNullOrEmpty())
            }
            2 -> {
                super.bind(viewBinding as ItemAnswerTextFieldBinding, i)
                val itemAnswerTextFieldBinding: ItemAnswerTextFieldBinding = getBinding() as ItemAnswerTextFieldBinding
                itemAnswerTextFieldBinding.setQuestionPos(position)
                val textInputEditText2: TextInputEditText = itemAnswerTextFieldBinding.answerInputText
                textInputEditText2.setOnFocusChangeListener(this.mediaState as ForgotPasswordFocusListener)
                itemAnswerTextFieldBinding.questionTv.setText(getTitleText())
                val actionType: ActionType? = this.config as ActionType?
                val inputType: Int = when (actionType) {
                    ActionType.NUMBER -> 2
                    ActionType.DECIMAL, ActionType.CURRENCY -> 8194
                    ActionType.WEBSITE -> 208
                    ActionType.EMAIL -> 32
                    else -> 16385
                }
                textInputEditText2.setInputType(inputType)
                val textInputLayout: TextInputLayout = itemAnswerTextFieldBinding.answerInputLayout
                var prefix: String
                // Prefix priority is the question's own prefix, then a currency symbol for
                // CURRENCY, otherwise no prefix.
                if (this.question.prefix.length > 0) {
                    prefix = this.question.prefix
                } else if (actionType == ActionType.CURRENCY) {
                    // Reads the exchange currency stored as JSON under EXCHANGE_CURRENCY. When no
                    // non-empty source currency code comes out of it, the prefix stays "$".
                    val exchangeCurrency: ExchangeRateCurrency? = Gson().fromJson(
                            SessionPrefs.preferences.getString("EXCHANGE_CURRENCY", null),
                            ExchangeRateCurrency::class.java)
                    var currencyCode: String? = exchangeCurrency?.source?.currency
                    prefix = "\$"
                    if (currencyCode != null) {
                        // Currency.getInstance throws IllegalArgumentException for an unknown
                        // code; the exception is logged and the prefix stays "$".
                        try {
                            if (currencyCode.length != 0) {
                                // The locale comes from the first CurrencyFormatter entry whose
                                // code matches ignoring case, or Locale.US otherwise, and it
                                // decides how the symbol is rendered.
                                val currencyLocale = CurrencyFormatter.currencyEntries
                                        .firstOrNull { it.first.equals(currencyCode, true) }
                                val defaultLocale: Locale = currencyLocale?.second ?: Locale.US
                                currencyCode = Currency.getInstance(currencyCode)?.getSymbol(defaultLocale)
                                if (currencyCode != null) {
                                    prefix = currencyCode
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            Timber.d("Invalid currency code: $currencyCode -> ${e.localizedMessage}")
                        }
                    }
                } else {
                    prefix = ""
                }
                textInputLayout.setPrefixText(prefix)
                // The watcher is attached before the stored answer is written back, so it also
                // receives that setText call.
                itemAnswerTextFieldBinding.answerInputText.addTextChangedListener(this.holder as AnswerTextWatcher)
                val ans3 = this.question.ans
                var str7: String? = if (ans3 is String) ans3 else null
                if (str7 != null) {
                    if (str7.length == 0) {
                        str7 = null
                    }
                    if (str7 != null) {
                        itemAnswerTextFieldBinding.answerInputText.setText(str7)
                        val textInputEditText4: TextInputEditText = itemAnswerTextFieldBinding.answerInputText
                        textInputEditText4.setSelection(textInputEditText4.length())
                        // Returning here skips the clearing setText at the end of the branch.
                        return
                    }
                }
                itemAnswerTextFieldBinding.answerInputText.setText(null)
            }
            else -> {
                super.bind(viewBinding as ItemAnswerMultipleVideosUploadBinding, i)
                val itemAnswerMultipleVideosUploadBinding: ItemAnswerMultipleVideosUploadBinding = getBinding() as ItemAnswerMultipleVideosUploadBinding
                itemAnswerMultipleVideosUploadBinding.setQuestionPos(position)
                itemAnswerMultipleVideosUploadBinding.multipleVideosTitleTv.setText(getTitleText())
                // Loads the file list and attaches the adapter before the list is styled.
                bindVideoList()
                val recyclerView: RecyclerView = itemAnswerMultipleVideosUploadBinding.multipleVideosRv
                // Uses the same dimension resource for horizontal and vertical spacing, with the
                // list's current top as the outer top edge.
                val spacing: Spacing = Spacing(
                        recyclerView.resources.getDimensionPixelSize(2131100534),
                        recyclerView.resources.getDimensionPixelSize(2131100534),
                        Rect(0, recyclerView.getTop(), 0, 0))
                recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
                // A one-column grid, so the files stack vertically.
                recyclerView.setLayoutManager(GridLayoutManager(recyclerView.getContext(), 1))
                // The take-video button is routed through ClickRouter with this item.
                itemAnswerMultipleVideosUploadBinding.takeVideoBtn.setOnClickListener(ClickRouter(this, 11))
            }
        }
    }

    /**
     * Returns false on the first failing check after showing its error. On success it clears the
     * error and writes question.ans, and for the price form also the metadata.
     */
    override fun validate(): Boolean {
        when (this.viewType) {
            0 -> {
                val subCheckboxAdapter: SubCheckboxAdapter = this.holder as SubCheckboxAdapter
                val arrayList: MutableList<Option> = ArrayList<Option>()
                for (item in subCheckboxAdapter.selectedOptions) {
                    val value: String? = item.value
                    if (!(value == null || value.length == 0)) {
                        arrayList.add(item)
                    }
                }
                // Same filter as in validateCheckboxes: only options with a non-empty value
                // contribute their ids to the answer.
                val arrayList2: MutableList<Any?> = ArrayList<Any?>(arrayList.size)
                for (item in arrayList) {
                    arrayList2.add(item.id)
                }
                // The order differs from validateCheckboxes: the empty check comes first, and the
                // 'other' check applies only to mandatory questions.
                if (this.question.mandatory) {
                    if (arrayList2.isEmpty()) {
                        val errorTv = (getBinding() as ItemCheckboxBinding).errorTv
                        errorTv.setVisibility(View.VISIBLE)
                        errorTv.setText(errorTv.getContext().getString(2131886530))
                        return false
                    }
                }
                if (this.question.mandatory && !isOtherValid()) {
                    val errorTv2 = (getBinding() as ItemCheckboxBinding).errorTv
                    errorTv2.setVisibility(View.VISIBLE)
                    errorTv2.setText(errorTv2.getContext().getString(2131886517))
                    return false
                }
                (getBinding() as ItemCheckboxBinding).errorTv.setVisibility(View.GONE)
                // ans is written only after both checks pass, as the ids of the kept options.
                this.question.ans = arrayList2
                var option: Option? = null
                // The first selected option whose metadata marks it isOther is passed to
                // recordOtherValue after ans is set.
                for (item2 in subCheckboxAdapter.selectedOptions) {
                    val metadata = item2.metadata
                    if (metadata != null && metadata.isOther) {
                        option = item2
                        break
                    }
                }
                if (option != null) {
                    recordOtherValue(option)
                }
                return true
            }
            1 -> {
                val itemQuestionPriceBinding: ItemQuestionPriceBinding = getBinding() as ItemQuestionPriceBinding
                val w: String = EditTextUtils.textOf(itemQuestionPriceBinding.priceEdt)
                // An empty field fails only when the question is mandatory; an empty optional
                // price passes with ans set to the empty string.
                if (!(w.length == 0) || !this.question.mandatory) {
                    if (w.length > 0) {
                        // Text that does not parse counts as 0.0, so "abc" and "0.00" both fail,
                        // while "12.5" passes.
                        val amount: Double? = w.toDoubleOrNull()
                        if ((amount ?: 0.0) == 0.0) {
                            val priceTextInput: TextInputLayout = (getBinding() as ItemQuestionPriceBinding).priceTextInput
                            TextInputErrors.showError(priceTextInput, 2131886527)
                            return false
                        }
                    }
                    (getBinding() as ItemQuestionPriceBinding).priceTextInput.setError(null as String?)
                    this.question.ans = w
                    // The currency comes from the gig, not from the dropdown; when metadata is
                    // null it stays null.
                    this.question.metadata = this.question.metadata?.copy(priceCurrency = SurveyHelper.resolveCurrency(this.holder as Gig))
                    return true
                }
                val priceTextInput: TextInputLayout = (getBinding() as ItemQuestionPriceBinding).priceTextInput
                TextInputErrors.showError(priceTextInput, 2131886530)
                return false
            }
            2 -> {
                val answerInputText: TextInputEditText = (getBinding() as ItemAnswerTextFieldBinding).answerInputText
                val w2: String = EditTextUtils.textOf(answerInputText)
                // Checks run in this order: blocked outlet name, mandatory but empty, website
                // format, email format, digits in a contact name. The first failure wins.
                if (this.question.key == "outlet_name" && w2.length > 0) {
                    // The outlet-name lookup ignores case and surrounding spaces, so " Shop " is
                    // looked up as "shop". The key is compared exactly here, while
                    // outlet_contact_name below is compared ignoring case.
                    val outletName: String = w2.lowercase(Locale.ROOT).trim()
                    if (OutletNameBlocklist.names.contains(outletName)) {
                        val answerInputLayout: TextInputLayout = (getBinding() as ItemAnswerTextFieldBinding).answerInputLayout
                        TextInputErrors.showError(answerInputLayout, 2131886519)
                        return false
                    }
                }
                if (w2.length == 0 && this.question.mandatory) {
                    val answerInputLayout: TextInputLayout = (getBinding() as ItemAnswerTextFieldBinding).answerInputLayout
                    TextInputErrors.showError(answerInputLayout, 2131886530)
                    return false
                }
                val actionType: ActionType? = this.config as ActionType?
                if (w2.length > 0 && ActionType.WEBSITE == actionType && !Patterns.WEB_URL.matcher(w2).matches()) {
                    val answerInputLayout: TextInputLayout = (getBinding() as ItemAnswerTextFieldBinding).answerInputLayout
                    TextInputErrors.showError(answerInputLayout, 2131887107)
                    return false
                }
                if (w2.length > 0 && ActionType.EMAIL == actionType && !isValidEmail(w2)) {
                    val answerInputLayout: TextInputLayout = (getBinding() as ItemAnswerTextFieldBinding).answerInputLayout
                    TextInputErrors.showError(answerInputLayout, 2131887105)
                    return false
                }
                if (w2.length > 0 && "outlet_contact_name".equals(this.question.key, true)) {
                    // find() fails the name on a single digit anywhere, for example "Ann 2".
                    val pattern: Pattern = Pattern.compile("\\d")
                    if (pattern.matcher(w2).find()) {
                        val answerInputLayout: TextInputLayout = (getBinding() as ItemAnswerTextFieldBinding).answerInputLayout
                        TextInputErrors.showError(answerInputLayout, 2131886481)
                        return false
                    }
                }
                (getBinding() as ItemAnswerTextFieldBinding).answerInputLayout.setError(null as String?)
                // CURRENCY answers are stored as the result of convertToUsd on the parsed amount,
                // with unparseable text read as 0.0; every other type keeps the raw text.
                this.question.ans = if (actionType == ActionType.CURRENCY) {
                    CurrencyFormatter.convertToUsd(EditTextUtils.toDoubleOrDefault(w2, 0.0))
                } else {
                    w2
                }
                return true
            }
            else -> {
                // A mandatory video question needs at least one uploaded file.
                if (this.question.mandatory) {
                    val uploadedFiles: List<File>? = this.question.uploadedFiles
                    if (uploadedFiles == null || uploadedFiles.isEmpty()) {
                        val answerInputLayout: TextInputLayout = (getBinding() as ItemAnswerMultipleVideosUploadBinding).answerInputLayout
                        TextInputErrors.showError(answerInputLayout, 2131886516)
                        return false
                    }
                }
                val compressionStatus = (this.mediaState as MediaUploadAdapter).compressionStatus
                Timber.d("Media compressing status: $compressionStatus")
                // Any file still marked as compressing in compressionStatus, which
                // updateMediaSelection sets, blocks the answer; an empty map passes.
                if (compressionStatus.values.isEmpty() != true) {
                    for (isCompressing in compressionStatus.values) {
                        if (isCompressing) {
                            val answerInputLayout2: TextInputLayout = (getBinding() as ItemAnswerMultipleVideosUploadBinding).answerInputLayout
                            TextInputErrors.showError(answerInputLayout2, 2131886490)
                            return false
                        }
                    }
                }
                clearError()
                return true
            }
        }
    }

    override fun clearError() {
        // Hides the error of the current form; the video form also turns error mode off on its
        // layout.
        when (this.viewType) {
            0 -> {
                (getBinding() as ItemCheckboxBinding).errorTv.setVisibility(View.GONE)
            }
            1 -> {
                (getBinding() as ItemQuestionPriceBinding).priceTextInput.setError(null as String?)
            }
            2 -> {
                (getBinding() as ItemAnswerTextFieldBinding).answerInputLayout.setError(null as String?)
            }
            else -> {
                (getBinding() as ItemAnswerMultipleVideosUploadBinding).answerInputLayout.setError(null as String?)
                (getBinding() as ItemAnswerMultipleVideosUploadBinding).answerInputLayout.setErrorEnabled(false)
            }
        }
    }

    /**
     * Binds the file count, using 0 for a null list, and submits the list to the adapter's differ
     * before attaching the adapter to the list view.
     */
    fun bindVideoList() {
        val binding: ItemAnswerMultipleVideosUploadBinding = getBinding() as ItemAnswerMultipleVideosUploadBinding
        val uploadedFiles: List<File>? = this.question.uploadedFiles
        binding.setVideoSize(uploadedFiles?.size ?: 0)
        val uploadedFiles2: List<File>? = this.question.uploadedFiles
        val adapter: MediaUploadAdapter = this.mediaState as MediaUploadAdapter
        adapter.differ.submitList(uploadedFiles2)
        (getBinding() as ItemAnswerMultipleVideosUploadBinding).multipleVideosRv.setAdapter(adapter)
    }

    /**
     * Finds the first selected option marked isOther and checks its value, trimmed and lowercased,
     * with question.isOtherOptionValid; for example, " Cafe " is checked as "cafe".
     */
    fun isOtherValid(): Boolean {
        var option: Option? = null
        for (item in (this.holder as SubCheckboxAdapter).selectedOptions) {
            val metadata = item.metadata
            if (metadata != null && metadata.isOther) {
                option = item
                break
            }
        }
        var lowerCase: String? = null
        if (option != null) {
            val value: String? = option.value
            if (value != null) {
                lowerCase = value.trim().toString().lowercase(Locale.ROOT)
            }
        }
        // No 'other' option selected, or one whose value is null or blank, counts as valid.
        if (lowerCase == null || lowerCase.length == 0 || this.question.isOtherOptionValid(lowerCase)) {
            return true
        }
        return false
    }
}
