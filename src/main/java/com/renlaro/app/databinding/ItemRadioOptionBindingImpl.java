/*
 * Concrete binding for item_radio_option that derives two view states from one Option: whether the
 * free-text field shows, and which string is handed to c_2.C with the radio button. setData sets
 * bit 0x1 under the object lock and requests a rebind, and invalidateAll sets the full-refresh bit
 * 0x2. executeBindings takes and clears the bits and recomputes both views when either bit is set.
 * An option whose metadata marks it as other gets a string resource in place of its translated
 * value.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.BR;

public class ItemRadioOptionBindingImpl extends ItemRadioOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is id-only: every slot is found by binding tag, so the id map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRadioOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, radioOption at 1 and otherOption at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRadioOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // All three views were located by tag, so each has its tag cleared.
        this.mboundView0.setTag(null);
        this.otherOption.setTag(null);
        this.radioOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so the next pass recomputes
                // everything.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable; other ids return false and leave the binding unchanged.
        if (BR.data == variableId) {
            setData((com.renlaro.app.core.data.model.response.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renlaro.app.core.data.model.response.Option Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so a change made during a rebind is
            // picked up by the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the pending bits and clears them in one locked step.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlaro.app.core.data.model.response.Option data = mData;
        java.lang.String javaLangStringNull = null;
        com.renlaro.app.core.data.model.response.OptionMetadata dataMetadata = null;
        boolean dataMetadataOtherJavaLangBooleanFalse1 = false;
        int otherOptionAndroidVisibilityDataMetadataOtherViewVISIBLEViewGONE = 0;
        java.lang.String dataTranslatedValue = null;

        // Null-safe chain: a null option or null metadata counts as not other. Metadata with
        // isOther true gives VISIBLE, while a null data gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read data.metadata
                dataMetadata = (data != null) ? data.getMetadata() : null;
                // read data.metadata.other
                dataMetadataOtherJavaLangBooleanFalse1 = (dataMetadata != null) ? dataMetadata.isOther() : false;
            // Unlike the other branch bits, 0x10 is read again below: it is set only when the
            // option is not other, and it gates the read of the translated value.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMetadataOtherJavaLangBooleanFalse1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.metadata.other ? View.VISIBLE : View.GONE
                otherOptionAndroidVisibilityDataMetadataOtherViewVISIBLEViewGONE = ((dataMetadataOtherJavaLangBooleanFalse1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only for an option that is not other, so getTranslatedValue is skipped when the
        // string comes from the resource.
        if ((dirtyFlags & 0x10L) != 0) {



                // read data != null ? data.translatedValue : null
                dataTranslatedValue = (data != null) ? data.getTranslatedValue() : null;
        }
        // For an other option the string is looked up through the radio button's resources;
        // otherwise it is the translated value, which is null when data is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.metadata.other ? "other" label resource : data.translatedValue
                javaLangStringNull = ((dataMetadataOtherJavaLangBooleanFalse1) ? (radioOption.getResources().getString(2131886718)) : (dataTranslatedValue));
        }
        // Both views change in the same pass, using values from the same snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            this.otherOption.setVisibility(otherOptionAndroidVisibilityDataMetadataOtherViewVISIBLEViewGONE);
            com.bumptech.glide.c_2.C(this.radioOption, javaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.metadata.other ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.metadata.other ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.metadata.other ? "other" label resource : data.translatedValue
        flag 5 (0x20L): data.metadata.other ? "other" label resource : data.translatedValue
    flag mapping end*/
}
