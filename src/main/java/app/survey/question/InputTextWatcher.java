/*
 * Reacts to edits in a text field in one of two ways, chosen by mode. In mode 0 it copies the
 * trimmed text into an Option, refreshes the owning RadioQuestionItem, and checks that option's
 * radio button once any text is present. In every other mode it enables the confirm button only
 * for a positive amount and caps the entry at a BigDecimal limit. The three Object fields hold
 * different types per mode and are cast inside afterTextChanged, so the constructor arguments must
 * match the mode. The before and on callbacks do no work.
 */
package app.survey.question;

import utils.EditTextUtils;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Option;
import com.renlaro.app.databinding.DialogWithdrawAmountInputBinding;
import com.renlaro.app.databinding.ItemRadioOptionBinding;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;

// Mode 0 stores the typed text as an option's value; any other mode validates a withdraw amount.
public final class InputTextWatcher implements TextWatcher
{

    public final int mode;
    /**
     * In mode 0, owner is the RadioQuestionItem, value is the Option and extra is the
     * ItemRadioOptionBinding. In other modes, owner is the DialogWithdrawAmountInputBinding, value
     * is a Context and extra is the BigDecimal upper limit.
     */
    public final Object owner;
    public final Object value;
    public final Object extra;

    public InputTextWatcher(Object owner, Object value, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int mode = this.mode;
    }

    private void handleDelta(int i, int i1, int i2, CharSequence charSequence) {
    }

    private void handleBeforeChange(int i, int i1, int i2, CharSequence charSequence) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int mode = this.mode;
    }

    private void handleOnChange(int i, int i1, int i2, CharSequence charSequence) {
    }

    private void handleAfterChange(int i, int i1, int i2, CharSequence charSequence) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                String value = String.valueOf(editable);
                RadioQuestionItem host = (RadioQuestionItem) this.owner;
                // The trimmed text is what gets stored, but the length test below uses the
                // untrimmed text. For example, typing three spaces stores an empty value yet still
                // checks the radio button.
                String newValue = StringsKt.trim(value).toString();
                Option item = (Option) this.value;
                item.setValue(newValue);
                host.recordStart();
                host.recordEndMetadata();
                host.showError();
                if (value.length() > 0) {
                    ItemRadioOptionBinding vh = (ItemRadioOptionBinding) this.extra;
                    // Selection happens only when the button is not already checked, so each later
                    // keystroke does not call selectOption again.
                    if (!vh.radioOption.isChecked()) {
                        vh.radioOption.setChecked(true);
                        host.selectOption(vh, item);
                    }
                }
                break;
            }

            default: {
                // Parsing is given 0.0 as its second argument. Any amount that is not above 0.0,
                // including 0.0 itself, takes the disabling branch.
                double amount = EditTextUtils.parseDouble(String.valueOf(editable), 0.0);

                Context context = (Context) this.value;
                DialogWithdrawAmountInputBinding binding = (DialogWithdrawAmountInputBinding) this.owner;

                if (amount > 0.0) {
                    binding.positiveBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                    binding.positiveBtn.setEnabled(true);
                } else {
                    binding.positiveBtn.setEnabled(false);
                    binding.positiveBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

                }

                // BigDecimal.compareTo returns 1 only when the amount exceeds the limit. The
                // amount passes through a double first, so typing "75" compares 75.0. With a limit
                // of 50.00, the field is reset to "50.00" and the cursor moves to its end. That
                // setText fires this watcher again; the amount then equals the limit, so no
                // further reset happens.
                if (new BigDecimal(String.valueOf(amount)).compareTo((BigDecimal) this.extra) == 1) {
                    binding.amountInputText.setText(this.extra.toString());
                    binding.amountInputText.setSelection(this.extra.toString().length());
                }
                break;
            }
        }
    }
}
