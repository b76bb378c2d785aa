/*
 * Binds the sign-up screen: three variables (header title, click listener and referral-code
 * visibility) are pushed into a fixed set of views, along with an included toolbar binding. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose mask matches.
 * The toolbar is registered as observable local field 0, so a change in it sets bit 0x1 and
 * schedules a pass. Every pass also runs the toolbar's own pending bindings.
 */
package com.renlaro.app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.c_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.hbb20.CountryCodePicker
import com.renlaro.app.R

import resources.getDrawable

class ActivitySignUpBindingImpl : ActivitySignUpBinding {
    /**
     * Bit layout: 0x1 toolbar changed, 0x2 header title, 0x4 click listener, 0x8 referral
     * visibility, 0x10 rebind everything. The initial -1 sets every bit, but the constructor
     * replaces it through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    
    /**
     * Pending work in the included toolbar counts too, so a clean outer binding can still report
     * true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (tool.hasPendingBindings()) {
            return true
        }
        return false
    }
    
    /**
     * 16 is 0x10, which is part of each mask tested in executeBindings (0x18, 0x14, 0x12), so the
     * next pass refreshes every bound view; the toolbar is invalidated separately.
     */
    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16
        }
        tool.invalidateAll()
        requestRebind()
    }
    
    /**
     * Maps generated variable ids to typed setters; an id not used by this layout returns false
     * and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        
        if (15 == variableId) {
            setHeaderTitle(variable as String?)
        } else if (4 == variableId) {
            setClickListener(variable as View.OnClickListener?)
        } else if (36 == variableId) {
            setReferralCodeVisible(variable as Boolean?)
        } else {
            variableSet = false
        }
        
        return variableSet
        
    }
    
    /**
     * Field write, dirty bit, property notification and rebind request follow the same order in
     * each setter, so executeBindings reads the new field once it sees the bit.
     */
    override fun setHeaderTitle(headerTitle: String?) {
        this.mHeaderTitle = headerTitle
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
    
    override fun setClickListener(clickListener: View.OnClickListener?) {
        this.mClickListener = clickListener
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }
    
    override fun setReferralCodeVisible(referralCodeVisible: Boolean?) {
        this.mReferralCodeVisible = referralCodeVisible
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }
    
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        tool.setLifecycleOwner(lifecycleOwner)
    }
    
    /**
     * Only local field 0, the toolbar attached by setContainedBinding in the constructor, is
     * observed; any other id causes no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeTool(`object` as ToolbarBlackBinding?, fieldId)
        }
        return false
    }
    public override fun executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        var dirtyFlags: Long = synchronized (this) {
            val flags = mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }
        var drawableCompatVarReferralCodeLabelandroidDrawableRightStart : Drawable? = null
        var headerTitle: String? = this.mHeaderTitle
        var clickListener: View.OnClickListener? = this.mClickListener
        var referralCodeVisible: Boolean? = this.mReferralCodeVisible
        var referralCodeLabelandroidDrawableRightStart = 0
        
        // 0x18 is the referral bit 0x8 plus the full-rebind bit 0x10.
        val referralCodeVisibledirtyFlags: Long = dirtyFlags and 0x18L
        if (referralCodeVisibledirtyFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset referral flag hides the input
            // and picks the second drawable.
            val referralCodeVisibleBoolean: Boolean = safeUnbox(referralCodeVisible)
            if (referralCodeVisibledirtyFlags != 0L) {
                if (referralCodeVisibleBoolean) {
                    // The branch ORs 320 (0x100 | 0x40) when visible and 160 (0x80 | 0x20) when
                    // hidden; no mask later in this method reads those bits.
                    dirtyFlags = dirtyFlags or 320
                } else {
                    dirtyFlags = dirtyFlags or 160
                }
            }
            // The visibility flag chooses between two drawable resources for the label, using the
            // label's own context.
            drawableCompatVarReferralCodeLabelandroidDrawableRightStart = getDrawable(referralCodeLabel.context,
            if (referralCodeVisibleBoolean) 2131165794 else 2131165793)
            
            // Despite its name, this variable carries the View visibility constant, not a
            // drawable.
            referralCodeLabelandroidDrawableRightStart = if (referralCodeVisibleBoolean) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // 0x14 is the click bit plus the full bit; the same listener goes to both the code button
        // and the sign-in text, and a null listener clears both.
        if ((0x14L and dirtyFlags) != 0L) {
            getCodeBtn.setOnClickListener(clickListener)
            tvSignIn.setOnClickListener(clickListener)
        }
        
        if ((dirtyFlags and 0x18L) != 0L) {
            // The referral input is removed from layout (GONE) rather than only hidden when the
            // flag is false.
            referralCodeInputLayout.visibility = referralCodeLabelandroidDrawableRightStart
            // Swap only the right-hand drawable, keeping the other compound drawables
            referralCodeLabel.setCompoundDrawablesWithIntrinsicBounds(
            referralCodeLabel.compoundDrawables.firstOrNull(),
            referralCodeLabel.compoundDrawables.getOrNull(1),
            drawableCompatVarReferralCodeLabelandroidDrawableRightStart,
            referralCodeLabel.compoundDrawables.getOrNull(3))
        }
        
        // 0x12 means the header bit or a full rebind; the title text is handed to c_2.C with the
        // heading view.
        val dirtyFlags12 : Long = dirtyFlags and 0x12L
        if (dirtyFlags12 != 0L) {
            c_2.C(tvHeading, headerTitle)
        }
        // This runs on every pass whatever the dirty bits; bit 0x1 from a toolbar change is in
        // none of the masks above, so this call is the only place that acts on it.
        executeBindingsOn(tool)
    }
    /**
     * Returning true for field 0 tells the base class to schedule a rebind; other field ids on the
     * toolbar are ignored.
     */
    private fun onChangeTool(tool: ToolbarBlackBinding?,  fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }
            else -> false
        }
    }
    companion object {
        
        private val sIncludes: IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        
        init {
            // The layout has 25 binding slots; view 0, the root, includes toolbar_black into slot
            // 6.
            sIncludes = IncludedLayouts(25)
            sIncludes!!.setIncludes(0,
            arrayOf("toolbar_black"),
            intArrayOf(6),
            intArrayOf(R.layout.toolbar_black))
            // Views that have ids but no binding expressions get slots 7 to 24, so mapBindings can
            // place them in the array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.phone_layout, 7)
            sViewsWithIds.put(R.id.logo_layout, 8)
            sViewsWithIds.put(R.id.sign_up_layout, 9)
            sViewsWithIds.put(R.id.country_code_picker, 10)
            sViewsWithIds.put(R.id.tv_first_name_label, 11)
            sViewsWithIds.put(R.id.first_name_input_layout, 12)
            sViewsWithIds.put(R.id.tv_last_name_label, 13)
            sViewsWithIds.put(R.id.last_name_input_layout, 14)
            sViewsWithIds.put(R.id.tv_email_label, 15)
            sViewsWithIds.put(R.id.email_input_layout, 16)
            sViewsWithIds.put(R.id.tv_phone_label, 17)
            sViewsWithIds.put(R.id.phone_input_layout, 18)
            sViewsWithIds.put(R.id.tv_password_label, 19)
            sViewsWithIds.put(R.id.password_input_layout, 20)
            sViewsWithIds.put(R.id.cb_show_pw, 21)
            sViewsWithIds.put(R.id.ll_cb_show_pw, 22)
            sViewsWithIds.put(R.id.checkboxes, 23)
            sViewsWithIds.put(R.id.tv_sign_in, 24)
        }
    }
    /**
     * mapBindings walks the inflated tree once and returns the 25-slot array used by the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds))
    
    /**
     * The 1 is the count of observable local fields (the toolbar); each array slot is cast to the
     * matching superclass field, and slot 0 is the root.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>) : super(bindingComponent, root, 1,
    bindings[7] as MaterialCardView?,
    bindings[10] as CountryCodePicker?,
    bindings[21] as CheckBox?,
    bindings[20] as LinearLayout?,
    bindings[8] as ConstraintLayout?,
    bindings[18] as TextInputEditText?,
    bindings[14] as TextInputEditText?,
    bindings[4] as MaterialButton?,
    bindings[23] as LinearLayoutCompat?,
    bindings[9] as LinearLayoutCompat?,
    bindings[19] as TextInputEditText?,
    bindings[3] as TextInputLayout?,
    bindings[2] as TextView?,
    bindings[16] as TextInputEditText?,
    bindings[12] as TextInputEditText?,
    bindings[17] as TextInputLayout?,
    bindings[13] as TextInputLayout?,
    bindings[11] as TextInputLayout?,
    bindings[15] as TextInputLayout?,
    bindings[22] as TextView?,
    bindings[6] as ToolbarBlackBinding?,
    bindings[24] as AppCompatTextView?,
    bindings[1] as MaterialTextView?,
    bindings[5] as AppCompatTextView?) {
        
        // Views with binding expressions carry tags that mapBindings reads; clearing them
        // afterwards leaves the tags free.
        this.getCodeBtn.setTag(null)
        this.mboundView0 = (bindings[0] as ConstraintLayout?)!!
        this.mboundView0.setTag(null)
        this.referralCodeInputLayout.setTag(null)
        this.referralCodeLabel.setTag(null)
        setContainedBinding(this.tool)
        this.tvHeading.setTag(null)
        this.tvSignIn.setTag(null)
        setRootTag(root)
        // Sets the full-rebind bit so the first executeBindings fills every bound view.
        invalidateAll()
    }
}
