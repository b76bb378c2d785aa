/*
 * Implements the horizontal outlet card. Each setter stores a value, sets a dirty bit and requests
 * a rebind; executeBindings later reads and clears the bits and updates only the views whose
 * inputs changed. Bit 1 marks the outlet, bit 2 the survey flag and bit 4 a full refresh, so mask
 * 5 selects the name and address texts and mask 6 selects the action button. The button shows one
 * of two strings and one of two tint colours depending on the survey flag, and an empty or missing
 * outlet name is shown as "TBD". mDirtyFlags is read and written only inside blocks synchronized
 * on this.
 */
package com.renlaro.app.features.outlets.databinding;

import app.map.DisplayOutlet;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ItemNearbyHorizontalOutletBindingImpl extends ItemNearbyHorizontalOutletBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to binding slots 4 and 5; the constructor reads those slots as the image
     * and the content row.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final MaterialCardView mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297107, 4);
        sViewsWithIds.put(2131297104, 5);
    }

    public ItemNearbyHorizontalOutletBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of six slots from root, then the private constructor casts
        // each slot to its field's type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNearbyHorizontalOutletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[5], (AppCompatImageView) bindings[4], (TextView) bindings[1]);
        // -1 sets every bit, then invalidateAll narrows this to the full-refresh bit and schedules
        // the first binding pass.
        this.mDirtyFlags = -1;
        // Bound views have their tags cleared, and setRootTag tags the root with this binding so
        // later binding lookups on the root return this instance.
        this.actionBtn.setTag((Object) null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag((Object) null);
        this.outletAddressTv.setTag((Object) null);
        this.outletNameTv.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already selects both view groups in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 4 left by invalidateAll, until
            // executeBindings resets the flags to 0.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 29 and 3 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (29 == variableId) {
            setOutlet((DisplayOutlet) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setCanStartSurvey((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setCanStartSurvey(Boolean CanStartSurvey) {
        // The field is written before the bit is set, so a pass that sees bit 2 also sees the new
        // value.
        this.mCanStartSurvey = CanStartSurvey;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setOutlet(DisplayOutlet Outlet) {
        this.mOutlet = Outlet;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the count passed to the base class is 0, so changes
        // arrive only through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setter running during this pass sets a
            // fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DisplayOutlet outlet = this.mOutlet;
        Boolean canStartSurvey = this.mCanStartSurvey;
        String taggerStr = null;
        String outletAddressStr = null;
        boolean taggerObj = false;
        String outletNameStr = null;
        int actionBtnAndroidColorWhiteCanStartSurveyActionBtnAndroidColorRed = 0;
        if ((5 & dirtyFlags) != 0) {
            if (outlet != null) {
                // The local outletAddress actually holds getOutletName and becomes outletNameStr,
                // while the address comes from getAddress; with a null outlet both stay null.
                String outletAddress = outlet.getOutletName();
                outletAddressStr = outlet.getAddress();
                outletNameStr = outletAddress;
            }
            // TextUtils.isEmpty is true for null as well as for "", so both a missing outlet and a
            // blank name lead to "TBD" below.
            taggerObj = TextUtils.isEmpty(outletNameStr);
            if ((5 & dirtyFlags) != 0) {
                if (taggerObj) {
                    // The bits added here and in the next branch lie outside masks 5 and 6, so
                    // they do not change which views are updated.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        // safeUnbox maps a null Boolean to false, so an unset flag gives the second string and the
        // second colour.
        boolean unbox = (6 & dirtyFlags) != 0 ? ViewDataBinding.safeUnbox(canStartSurvey) : false;
        if ((6 & dirtyFlags) != 0) {
            if (unbox) {
                dirtyFlags |= 320;
            } else {
                dirtyFlags |= 160;
            }
        }
        if ((6 & dirtyFlags) != 0) {
            // Example: after only setCanStartSurvey(true) the flags are 2. 2 & 6 is non-zero, so
            // the button gets the first string and colour, while 2 & 5 is zero and both texts are
            // left untouched.
            String actionBtnCanStartSurveyUserCanStartSurveyActionBtnUserCanStartSurvey = unbox ? this.actionBtn.getResources().getString(2131886249) : this.actionBtn.getResources().getString(2131886244);
            if (unbox) {
                actionBtnAndroidColorWhiteCanStartSurveyActionBtnAndroidColorRed = ViewDataBinding.getColorFromResource(this.actionBtn, 2131034216);
            } else {
                actionBtnAndroidColorWhiteCanStartSurveyActionBtnAndroidColorRed = ViewDataBinding.getColorFromResource(this.actionBtn, 2131034217);
            }
            taggerStr = actionBtnCanStartSurveyUserCanStartSurveyActionBtnUserCanStartSurvey;
        }
        String outletNameTaggerTBDTaggerStr = (5 & dirtyFlags) != 0 ? taggerObj ? "TBD" : outletNameStr : null;
        if ((6 & dirtyFlags) != 0) {
            // setBackgroundTintList is available only from API 21; older builds skip the tint but
            // still receive the button text.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionBtn.setBackgroundTintList(ColorStateList.valueOf(actionBtnAndroidColorWhiteCanStartSurveyActionBtnAndroidColorRed));
            }
            c_2.C(this.actionBtn, taggerStr);
        }
        if ((dirtyFlags & 5) != 0) {
            // With a null outlet, the address text is passed as null and the name is passed as
            // "TBD".
            c_2.C(this.outletAddressTv, outletAddressStr);
            c_2.C(this.outletNameTv, outletNameTaggerTBDTaggerStr);
        }
    }
}
