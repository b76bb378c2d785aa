/*
 * Concrete binding for an event-flag row that copies the completed and eventFlag variables into
 * the root Checklist. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes the accumulated bits and updates only the Checklist properties that
 * depend on a changed variable. invalidateAll sets the third bit, which counts as a change of both
 * variables.
 */
package com.renlaro.app.features.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.BR;

public class ItemEventFlagChecklistBindingImpl extends ItemEventFlagChecklistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemEventFlagChecklistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses one slot and no id table, because the only view is the root, found at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEventFlagChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renlaro.app.features.checklist.Checklist) bindings[0]
            );
        this.checklistItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale, because both masks used below, 0x5 and 0x6, include
                // it.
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
        if (BR.completed == variableId) {
            setCompleted((java.lang.Boolean) variable);
        }
        else if (BR.eventFlag == variableId) {
            setEventFlag((com.renlaro.app.core.data.model.response.EventFlag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleted(Boolean Completed) {
        this.mCompleted = Completed;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.completed);
        super.requestRebind();
    }
    @Override
    public void setEventFlag(com.renlaro.app.core.data.model.response.EventFlag EventFlag) {
        this.mEventFlag = EventFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventFlag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean completed = mCompleted;
        com.renlaro.app.core.data.model.response.EventFlag eventFlag = mEventFlag;
        java.lang.String eventFlagLabel = null;
        boolean completedBoolean = false;
        java.lang.String eventFlagDescription = null;

        // 0x5 means completed changed or a full rebind was asked for. For example, after only
        // setEventFlag the flags are 0x2. Since 0x2 & 0x5 is 0, completed is not read, while 0x2 &
        // 0x6 is non-zero, so the text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                // read completed
                completedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(completed);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null eventFlag leaves the label and description null, and those nulls are
                // still passed to the Checklist below.
                if (eventFlag != null) {
                    // read eventFlag.label
                    eventFlagLabel = eventFlag.getLabel();
                    // read eventFlag.description
                    eventFlagDescription = eventFlag.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label supplies both the action text and the name.
            this.checklistItem.setChecklistAction(eventFlagLabel);
            this.checklistItem.setChecklistDescription(eventFlagDescription);
            this.checklistItem.setChecklistName(eventFlagLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null completed was unboxed to false above, so false is passed in that case.
            this.checklistItem.setCompleted(completedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completed
        flag 1 (0x2L): eventFlag
        flag 2 (0x4L): null
    flag mapping end*/
}
