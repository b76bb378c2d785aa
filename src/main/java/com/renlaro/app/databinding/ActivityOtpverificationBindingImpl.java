/*
 * Concrete binding for the OTP verification layout, including a nested ToolbarBlackBinding for the
 * included toolbar. The constructor maps nine slots, registers the toolbar as a contained binding
 * and schedules a first rebind. Setters and toolbar change callbacks record bits in mDirtyFlags
 * under the object's lock. executeBindings consumes those bits, attaches the click listener to
 * btnVerify and otpResendBtn, passes heading and the title to c_2.C, and always runs the toolbar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are also forwarded to
 * the toolbar so both bindings stay in step.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.c_2;
import com.renlaro.app.BR;
import com.renlaro.app.R;

public class ActivityOtpverificationBindingImpl extends ActivityOtpverificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 toolbar changed, 0x2 header title, 0x4 click listener, 0x8 full invalidation. The
     * -1 start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar_black include sits in the root (index 0) and its binding goes to slot 4, so
        // slot 4 holds a ToolbarBlackBinding rather than a view.
        sIncludes.setIncludes(0, new String[]{"toolbar_black"}, new int[]{4}, new int[]{R.layout.toolbar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296508, 5);
        sViewsWithIds.put(2131297098, 6);
        sViewsWithIds.put(2131296607, 7);
        sViewsWithIds.put(2131297532, 8);
    }

    public ActivityOtpverificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityOtpverificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the tool binding, handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.chaos.view.PinView) bindings[6]
                , (ToolbarBlackBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.btnVerify.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpResendBtn.setTag(null);
        // Makes tool a child binding so its rebind requests are routed through this binding.
        setContainedBinding(this.tool);
        setRootTag(root);
        // Also resets the toolbar, because invalidateAll forwards to tool.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x8 drops other pending bits, which is harmless since 0x8 is in both
                // masks used by executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated before this binding requests its own rebind, so the nested
        // pass in executeBindings rebinds it fully.
        tool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs the
        // toolbar's bindings too.
        if (tool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted: 15 routes to setHeaderTitle and 4 to setClickListener. A
        // value of the wrong type throws ClassCastException, and any other id returns false.
        if (15 == variableId) {
            setHeaderTitle((String) variable);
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
    public void setHeaderTitle(String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 15 matches the id handled in setVariable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar uses the same lifecycle as this binding.
        tool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tool binding; no other field id is handled, so everything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTool((ToolbarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTool(ToolbarBlackBinding Tool, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit; specific property ids are
        // ignored. Bit 0x1 is in neither mask of executeBindings, and the toolbar is flushed there
        // regardless.
        if (fieldId == BR._all) {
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
        // Read and clear together under the lock, so a setter racing with this pass keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTitle = mHeaderTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0xc is 0x4 | 0x8, meaning the listener changed or everything was invalidated. For
        // example, flags 0x2 (title only) skip this block.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnVerify.setOnClickListener(clickListener);
            this.otpResendBtn.setOnClickListener(clickListener);
        }
        // 0xa is 0x2 | 0x8, meaning the title changed or everything was invalidated; flags 0x4
        // (listener only) skip this call.
        if ((dirtyFlags & 0xaL) != 0) {
            c_2.C(this.heading, headerTitle);
        }
        // Runs whatever the flags are, so the toolbar flushes its own pending bindings in the same
        // pass.
        ViewDataBinding.executeBindingsOn(tool);
    }
}
