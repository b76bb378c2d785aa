/*
 * Concrete prompt binding that tracks changes in a two-bit dirty mask and hands mPrompt with
 * promptText to c_2.C when a rebind runs. setPrompt sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the mask under the lock. The constructor ends with
 * invalidateAll, so the first pass runs even while the prompt is null.
 */
package com.renlaro.app.features.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.q_2;

import com.bumptech.glide.c_2;
import com.google.android.flexbox.FlexboxLayout;

public class ItemPromptBindingImpl extends ItemPromptBinding {

    private static final q_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This id fills slot 2 of the three-slot array, which the constructor casts to
        // FlexboxLayout; slot 1 is the text view found by its binding tag.
        sparseIntArray.put(2131297181, 2);
    }

    public ItemPromptBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemPromptBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FlexboxLayout) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.promptText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and resetting in one locked step means a setPrompt that races this pass sets
            // a new bit for the next pass instead of losing it.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mPrompt;
        // Mask 3 covers both bits. After construction the mask is 2, and 2 & 3 is nonzero, so the
        // text is written.
        if ((j & 3) != 0) {
            c_2.C(this.promptText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setPrompt(String str) {
        this.mPrompt = str;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // The id 33 is the same one that setVariable accepts for the prompt.
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (33 != i) {
            return false;
        }
        setPrompt((String) obj);
        return true;
    }
}
