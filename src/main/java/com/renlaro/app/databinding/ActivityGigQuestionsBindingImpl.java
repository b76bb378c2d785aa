/*
 * Implements the gig questions binding: it maps seven views and has one bound effect, passing
 * btnSubmit and a string resource to c_2.C. The constructor maps the views and calls
 * invalidateAll. With no variables, the only dirty bit is the full-invalidation bit 0x1, so
 * executeBindings applies that effect on the first pass and after any later invalidateAll.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;

public class ActivityGigQuestionsBindingImpl extends ActivityGigQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. Slots 2 to 6 are found by view id, slot 0 is the root and
        // slot 1 is the tagged submit button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296804, 2);
        sViewsWithIds.put(2131296788, 3);
        sViewsWithIds.put(2131296805, 4);
        sViewsWithIds.put(2131296482, 5);
        sViewsWithIds.put(2131296469, 6);
    }

    public ActivityGigQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGigQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.legacy.widget.Space) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps an invalidateAll that runs during this pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x1 is set only by invalidateAll, so after the first pass this runs again only when
        // everything is invalidated.
        if ((dirtyFlags & 0x1L) != 0) {
            // The string resource is looked up through the button's own Resources each time this
            // runs.
            c_2.C(this.btnSubmit, btnSubmit.getResources().getString(2131887252));
        }
    }
}
