/*
 * Concrete binding that collects eight views with mapBindings, wraps the included header's root in
 * a HeaderLayoutBinding, and passes all of them to the superclass. The click listener is the only
 * variable it applies: setClickListener sets dirty bit 0 and asks for a rebind, invalidateAll sets
 * bit 2, and executeBindings, after taking and clearing the flags under the instance lock,
 * attaches the same listener to both btnNext and image when either bit is set. setVariable routes
 * variable ids 2 and 4 to the two setters.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRequestCertificateBindingImpl extends ActivityRequestCertificateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131297481, 3);
        sViewsWithIds.put(2131296826, 4);
        sViewsWithIds.put(2131296632, 5);
        sViewsWithIds.put(2131296631, 6);
        sViewsWithIds.put(2131296630, 7);
    }

    private final ConstraintLayout mboundView0;

    /**
     * -1 marks everything pending until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityRequestCertificateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, image, btnNext, and five id-mapped entries at 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRequestCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included header's root view; if mapBindings left it null, tool is null
        // rather than a binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , bindings[3] != null ? HeaderLayoutBinding.bind((View) bindings[3]) : null
            );
        // Clears the tags used to locate these views; setRootTag then tags the root with this
        // binding.
        this.btnNext.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-invalidate bit; the 0x5 mask in executeBindings covers it
                // together with the listener bit 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setBtnText and id 4 to setClickListener; any other id returns false.
        if (2 == variableId) {
            setBtnText((String) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnText(String BtnText) {
        this.mBtnText = BtnText;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks only the listener bit, so only the listener binding is refreshed by the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x5 is 0x4, so both views
        // get the current listener; after setClickListener they are 0x1, and 0x1 & 0x5 is 0x1.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnNext.setOnClickListener(clickListener);
            // Both views share one listener, which can tell them apart by the View passed to
            // onClick.
            this.image.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
