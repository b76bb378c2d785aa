/*
 * Binds the action/cancel dialog layout to three optional button texts. Each setter stores its
 * text, sets one dirty bit (alert 0x1, negative 0x2, positive 0x4), notifies observers and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock and rewrites only
 * the buttons whose bit, or the invalidate-all bit 0x8, is set. A null text falls back to a string
 * resource.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.renlaro.app.BR;
import com.renlaro.app.R;

/**
 * Binding of layout dialog_layout_action_cancel: title, message, a negative/positive button pair (btn_group) and a
 * single alert button, whose texts are the variables alertText, negativeText and positiveText (the layout's texts
 * where unset).
 */
public class DialogLayoutActionCancelBinding extends ViewDataBinding {
    /**
     * Title, message and button group are mapped by id only; no expression in executeBindings
     * writes to them.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txt_title, 4);
        viewsWithIds.put(R.id.txt_message, 5);
        viewsWithIds.put(R.id.btn_group, 6);
    }

    /**
     * Starts with every bit set, so the first executeBindings pass writes all three buttons even
     * if no setter or invalidateAll has run.
     */
    public long dirtyFlags = -1L;
    public final MaterialButton btnAlert;
    public final Group btnGroup;
    public final MaterialButton btnNegative;
    public final MaterialButton btnPositive;
    public final AppCompatTextView txtMessage;
    public final AppCompatTextView txtTitle;
    protected String alertText;
    protected String negativeText;
    protected String positiveText;

    public DialogLayoutActionCancelBinding(Object bindingComponent, View root, MaterialButton btnAlert, Group btnGroup,
            MaterialButton btnNegative, MaterialButton btnPositive, AppCompatTextView txtMessage,
            AppCompatTextView txtTitle) {
        super(bindingComponent, root, 0);
        this.btnAlert = btnAlert;
        this.btnGroup = btnGroup;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    public static DialogLayoutActionCancelBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_layout_action_cancel, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public String getAlertText() {
        return alertText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
        changed(0x1L, BR.alertText);
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        changed(0x2L, BR.negativeText);
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        changed(0x4L, BR.positiveText);
    }

    /**
     * The flag is set under the same lock that executeBindings reads and clears it with, so a
     * setter on another thread cannot lose its bit between that read and the reset.
     */
    private void changed(long flag, int fieldId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id other than the three texts; a non-String value for one of them
        // throws at the cast.
        if (BR.alertText == variableId) {
            setAlertText((String) value);
        } else if (BR.negativeText == variableId) {
            setNegativeText((String) value);
        } else if (BR.positiveText == variableId) {
            setPositiveText((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 alone; every mask in executeBindings includes
            // 0x8, so all three buttons are rewritten.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs after this point
            // leaves its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x9 is alert's bit plus invalidate-all; e.g. after only setNegativeText, flags is 0x2,
        // so this test fails and only the negative button is set.
        if ((flags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(btnAlert, alertText != null ? alertText : text(R.string.ok));
        }
        if ((flags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(btnNegative, negativeText != null ? negativeText : text(android.R.string.cancel));
        }
        if ((flags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(btnPositive, positiveText != null ? positiveText : text(R.string.ok));
        }
    }

    /**
     * Fallback texts are resolved through the root view's resources at bind time.
     */
    private String text(int id) {
        return getRoot().getResources().getString(id);
    }
}
