/*
 * Binds the main activity layout to a single click-listener variable. The constructor maps the
 * inflated view tree into a slot array, passes the typed views to the ActivityMainBinding
 * superclass, clears their tags and schedules a first rebind. setClickListener and invalidateAll
 * each record a bit in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits and attaches the one listener to seven views.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slot indices in the bindings array. Slots 8 to 14 are views
     * located only by id, while slots 0 to 7 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means a full rebind was requested. The
     * starting -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131296823, 8);
        sViewsWithIds.put(2131296962, 9);
        sViewsWithIds.put(2131296961, 10);
        sViewsWithIds.put(2131296480, 11);
        sViewsWithIds.put(2131297525, 12);
        sViewsWithIds.put(2131296945, 13);
        sViewsWithIds.put(2131297323, 14);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the number of slots, one past the highest index used (14), so every entry in
        // sViewsWithIds and each tagged view fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; nothing here is observed, which is why
        // onFieldChange always returns false. Each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.facebook.login.widget.LoginButton) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[10]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // The tags were needed only to locate these views during mapBindings, so they are cleared
        // once the slots are filled.
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.changeLanguage.setTag(null);
        this.faceBookBtn.setTag(null);
        this.facebook.setTag(null);
        this.google.setTag(null);
        this.languageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings assigns the listener even if
        // setClickListener is never called; in that case mClickListener is null and every view
        // gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops a pending 0x1, which is harmless because 0x2
                // alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the variable was not set here.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts; observers are notified before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during binding sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both a listener change and a full invalidation; with flags 0 nothing is
        // touched. One listener instance receives clicks from all seven views, so it must tell
        // them apart itself, for example by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLogin.setOnClickListener(clickListener);
            this.btnSignUp.setOnClickListener(clickListener);
            this.changeLanguage.setOnClickListener(clickListener);
            this.faceBookBtn.setOnClickListener(clickListener);
            this.facebook.setOnClickListener(clickListener);
            this.google.setOnClickListener(clickListener);
            this.languageIcon.setOnClickListener(clickListener);
        }
    }
}
