/*
 * Binds the forgot-password screen's views to typed fields and keeps one bound value, a click
 * listener, applied to getCodeBtn. It also drives the bindings of an included toolbar layout. The
 * constructor maps the view tree once, registers the toolbar binding as a contained child and
 * calls invalidateAll, so the first executeBindings pass applies everything. Setters and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits, touches only the views whose bits are set, then runs the toolbar
 * child's bindings.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a change in the included toolbar, 0x2 a new click listener and 0x4 a full
     * invalidation; invalidateAll in the constructor replaces the -1L start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Size 15 matches the binding count passed to mapBindings; the single include sits under
        // the root view (index 0) and fills slot 2 with the toolbar_black layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_black"}, new int[]{2}, new int[]{2131493134});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, covering slots 3 through
        // 14; slots 0 to 2 are the root, the tagged button and the include.
        sViewsWithIds.put(2131296508, 3);
        sViewsWithIds.put(2131297520, 4);
        sViewsWithIds.put(2131297367, 5);
        sViewsWithIds.put(2131296690, 6);
        sViewsWithIds.put(2131297012, 7);
        sViewsWithIds.put(2131296689, 8);
        sViewsWithIds.put(2131297011, 9);
        sViewsWithIds.put(2131296511, 10);
        sViewsWithIds.put(2131297430, 11);
        sViewsWithIds.put(2131296727, 12);
        sViewsWithIds.put(2131297421, 13);
        sViewsWithIds.put(2131296714, 14);
    }

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 15-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves observable field 0 for the toolbar child binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (com.hbb20.CountryCodePicker) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.renlaro.app.databinding.ToolbarBlackBinding) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                );
        // Clears the tags that mapBindings used to locate these views.
        this.getCodeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tool);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies the listener, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar child is invalidated too, because its views are bound by its own binding
        // rather than this one.
        tool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar child counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is stored before the dirty bit is set, so executeBindings, which reads
        // mClickListener after taking the flags, sees the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        tool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTool((com.renlaro.app.databinding.ToolbarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTool(com.renlaro.app.databinding.ToolbarBlackBinding Tool, int fieldId) {
        // Only field id 0 counts as a change of the child; it sets 0x1, which makes
        // hasPendingBindings report work but is not among the bits tested for the button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x6 covers the listener bit and the full-invalidate bit. After construction the
        // flags are 0x4, and 0x4 & 0x6 = 4, so the listener is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.getCodeBtn.setOnClickListener(clickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(tool);
    }
}
