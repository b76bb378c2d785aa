/*
 * Binds one drop-down option: the root view is a CheckBox whose text is the data string with its
 * first character upper-cased. setData marks bit 0x1, invalidateAll marks 0x2, and executeBindings
 * writes the text only when either bit is set and the string is non-null.
 */
package com.renlaro.app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts

class ItemOptionDropDownBindingImpl : ItemOptionDropDownBinding {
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
            // 2 is the full-rebind bit; together with the data bit 0x1 it makes up the 0x3 mask.
            mDirtyFlags = 2
        }
        requestRebind()
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        
        // Only variable id 7 belongs to this layout; any other id returns false.
        if (7 == variableId) {
            setData(variable as String?)
        } else {
            variableSet = false
        }
        
        return variableSet
        
    }
    
    override fun setData(data: String?) {
        this.mData = data
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(7)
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
        var lambdadatalambdadatastubuppercasecharlambdadatastubsubstringinti1 : String? = null
        var data: String? = this.mData
        
        val datadirtyFlags : Long = dirtyFlags and 0x3L
        if (datadirtyFlags != 0L) {
            // A null string leaves the checkbox showing whatever text it already had.
            if ((data) != null) {
                // Capitalize only the first letter
                lambdadatalambdadatastubuppercasecharlambdadatastubsubstringinti1 = data.replaceFirstChar { it.uppercaseChar() }
                // For example, "apple" becomes "Apple", and an empty string stays empty because
                // there is no first character.
                checkbox.text = lambdadatalambdadatastubuppercasecharlambdadatastubsubstringinti1
            }
        }
    }
    companion object {
        
        private val sIncludes: IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        
        init {
            sIncludes = null
            // The layout needs neither an include table nor extra id slots.
            sViewsWithIds = null
        }
    }
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds))
    
    /**
     * The single slot is the root CheckBox itself, and there are no observable local fields.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>) : super(bindingComponent, root, 0,
    bindings[0] as CheckBox?) {
        
        this.checkbox.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
