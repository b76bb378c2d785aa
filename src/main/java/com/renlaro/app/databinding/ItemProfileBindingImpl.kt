/*
 * Binds one profile row from a ProfileItem: the name goes to the text view and the image resource
 * to the image view. setGetProfile marks bit 0x1, invalidateAll marks 0x2, and executeBindings
 * refreshes both views when either bit is set. A null item yields a null name and resource 0. The
 * toggle switch is mapped into its slot but has no bound values.
 */
package com.renlaro.app.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts

import com.bumptech.glide.c_2
import com.codersroute.flexiblewidgets.FlexibleSwitch
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.renlaro.app.R

import landing.ProfileItem

class ItemProfileBindingImpl : ItemProfileBinding {
    private var mDirtyFlags: Long = -1
    
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    override fun invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, so the constructor's call refreshes both views on the
            // first pass.
            mDirtyFlags = 2
        }
        requestRebind()
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        
        // Variable id 12 is the only one accepted; other ids return false.
        if (12 == variableId) {
            setGetProfile(variable as ProfileItem?)
        } else {
            variableSet = false
        }
        
        return variableSet
        
    }
    
    /**
     * Stores the item, marks bit 0x1, notifies id 12 and requests a rebind.
     */
    override fun setGetProfile(getProfile: ProfileItem?) {
        this.mGetProfile = getProfile
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }
    
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized (this) {
            val flags = mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }
        var stringGetProfilename : String? = null
        var intGetProfileimageRes0 = 0
        var getProfile: ProfileItem? = this.mGetProfile
        
        val getProfiledirtyFlags : Long = dirtyFlags and 0x3L
        if (getProfiledirtyFlags != 0L) {
            
            // Defaults stay null and 0 when the item is null, and both are still written below.
            if ((getProfile) != null) {
                stringGetProfilename = getProfile.name
                intGetProfileimageRes0 = getProfile.imageRes
            }
            c_2.C(gigNameTv, stringGetProfilename)
            // imageRes is passed through unchanged, so a null item passes 0 to setImageResource.
            image.setImageResource(intGetProfileimageRes0)
        }
    }
    companion object {
        
        private val sIncludes: IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        
        init {
            sIncludes = null
            // The toggle has an id but no expressions, so it is placed in slot 3 of the 4 slots.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toggle, 3)
        }
    }
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))
    
    /**
     * Slot 0 is the root card, slot 1 the image, slot 2 the name text and slot 3 the toggle; there
     * are no observable local fields.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>) : super(bindingComponent, root, 0,
    bindings[0] as MaterialCardView?,
    bindings[2] as AppCompatTextView?,
    bindings[1] as ShapeableImageView?,
    bindings[3] as FlexibleSwitch?) {
        
        this.cardMain.setTag(null)
        this.gigNameTv.setTag(null)
        this.image.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
