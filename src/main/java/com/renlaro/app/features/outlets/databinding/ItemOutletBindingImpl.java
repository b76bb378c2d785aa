/*
 * Binds an Outlet to an outlet list item card: the name view shows the outlet name, or "TBD" when
 * that name is null or empty, and the address view shows the address as read. Calling setOutlet,
 * or setVariable with id 29, stores the outlet, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the dirty flags under the object
 * lock, then passes both strings to c_2.C when either bit is set. The button and the two image
 * views are located by id only and receive no bound values here.
 */
package com.renlaro.app.features.outlets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.google.android.material.card.MaterialCardView;
import com.renlaro.app.core.data.model.response.Outlet;
import com.renlaro.app.R;

public class ItemOutletBindingImpl extends ItemOutletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 5 of the bindings array; slots 0 to 2 are filled from
        // views located by their binding tags, which is why only the card and the two text views
        // are cast from those slots.
        sViewsWithIds.put(R.id.outlet_img, 3);
        sViewsWithIds.put(R.id.check, 4);
        sViewsWithIds.put(R.id.make_default, 5);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public ItemOutletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOutletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.outletAddressTv.setTag(null);
        this.outletNameTv.setTag(null);
        setRootTag(root);
        // Requesting a full rebind right away means the text views get their first values, "TBD"
        // and a null address when no outlet has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which does no harm
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before invalidateAll runs, the field still holds its all-ones start value, so this
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is handled here, and any other id returns false.
        if (29 == variableId) {
            setOutlet((Outlet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutlet(@Nullable Outlet Outlet) {
        this.mOutlet = Outlet;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying then zeroing the flags under the lock means a setOutlet call made during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Outlet outlet = mOutlet;
        java.lang.String outletAddressOutletAddress = null;
        boolean outletOutletNameEmpty = false;
        java.lang.String outletOutletName = null;

        // The mask 0x3 covers both the outlet-changed bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
if(outlet != null) {
            // read outlet.outletName
            outletOutletName = outlet.getOutletName();

    // read outlet.Address
    outletAddressOutletAddress = outlet.getAddress();
}

            // A null outlet leaves the name null, which isEmpty treats as empty, so the name view
            // falls back to "TBD".
            outletOutletNameEmpty = android.text.TextUtils.isEmpty(outletOutletName);
        if((dirtyFlags & 0x3L) != 0) {
            if(outletOutletNameEmpty) {
                    // These branch bits are set only in the local copy and nothing later in this
                    // method reads them.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }
        java.lang.String outletOutletNameOutletAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // For example, an outlet whose name is "" shows "TBD", and one named "North Depot"
            // shows "North Depot".
            outletOutletNameOutletAddress = ((outletOutletNameEmpty) ? ("TBD") : (outletOutletName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The address is passed as read, which is null when the outlet is null.
            c_2.C(this.outletAddressTv, outletAddressOutletAddress);
            c_2.C(this.outletNameTv, outletOutletNameOutletAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
