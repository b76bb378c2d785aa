/*
 * Binds the outlet survey screen, a multi-state root view holding a confirm button and a question
 * list, in which only the button's text depends on data. setIsOutletRegistration, called directly
 * or through setVariable with id 22, stores the flag, sets value 1 in mDirtyFlags and schedules a
 * rebind, while invalidateAll sets value 2. executeBindings later takes and clears the flags under
 * the lock, picks one of two string resources from the flag, and passes it with the button to
 * c_2.C. mDirtyFlags is the state shared between setters and the binding pass, so every read and
 * write of it is synchronized on this.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.kennyc.view.MultiStateView;
import com.renlaro.app.R;

public class FragmentOutletSurveyBindingImpl extends FragmentOutletSurveyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the list is found by id, at slot 2; the root and the button are not listed here, so
        // mapBindings locates them another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_outletQuestions, 2);
    }

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first pass;
     * value 1 marks a changed flag and value 2 marks a full invalidate.
     */
    private long mDirtyFlags = -1;

    public FragmentOutletSurveyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, confirm button at 1 and list at 2, matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOutletSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (RecyclerView) bindings[2], (MultiStateView) bindings[0]);
        this.outletConfirmBtn.setTag(null);
        this.outletStateView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to set the button text even if the flag is never
        // assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 alone is enough, because executeBindings tests the mask 3, which covers both
            // 1 and 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this binding has no such variable; a
        // value that is not a Boolean throws ClassCastException at the cast below.
        if (22 != variableId) {
            return false;
        }
        setIsOutletRegistration((Boolean) variable);
        return true;
    }

    @Override
    public void setIsOutletRegistration(Boolean isOutletRegistration) {
        this.mIsOutletRegistration = isOutletRegistration;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Lets observers of this binding learn that property 22 changed before the rebind runs.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String outletConfirmBtnAndroidStringRegisterOutletOutletAndroidStringContinueRatingOutlet;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        Boolean outletRegistration = this.mIsOutletRegistration;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null flag into false, so an unset or null flag selects the second
            // string, and only true selects the first.
            boolean androidDatabindingVariableIsOutletRegistrationSingleTrueInt = ViewDataBinding.safeUnbox(outletRegistration);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= androidDatabindingVariableIsOutletRegistrationSingleTrueInt ? 8 : 4;
            }
            if (androidDatabindingVariableIsOutletRegistrationSingleTrueInt) {
                outletConfirmBtnAndroidStringRegisterOutletOutletAndroidStringContinueRatingOutlet = this.outletConfirmBtn.getResources().getString(2131886237);
            } else {
                outletConfirmBtnAndroidStringRegisterOutletOutletAndroidStringContinueRatingOutlet = this.outletConfirmBtn.getResources().getString(2131887252);
            }
        } else {
            // With neither bit set the text stays null, but the call below is then skipped as
            // well, so the button keeps whatever text it had.
            outletConfirmBtnAndroidStringRegisterOutletOutletAndroidStringContinueRatingOutlet = null;
        }
        if ((dirtyFlags & 3) != 0) {
            c_2.C(this.outletConfirmBtn, outletConfirmBtnAndroidStringRegisterOutletOutletAndroidStringContinueRatingOutlet);
        }
    }
}
