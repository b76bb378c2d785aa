/*
 * Fills a completed-gig card from a CompletedGig item: creation date, response outlet name, type
 * and status message, plus survey task title, description and image. setItem marks bit 0x1;
 * invalidateAll marks 0x2, the full-rebind bit, which also sets four static label strings.
 * executeBindings reads the item, its response and its survey task, and treats each null level as
 * empty. An outlet group is shown only when the survey task reports outlet mapping.
 */
package com.renlaro.app.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts

import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.CompletedGig
import com.renlaro.app.core.data.model.response.GigTask
import com.renlaro.app.core.data.model.response.HistoryResponse

import app.banking.DateTimeUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import utils.TextViewUtil

class ItemCompletedGigBindingImpl : ItemCompletedGigBinding {
    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything; -1 is replaced by
     * invalidateAll in the constructor.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: MaterialCardView
    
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
            // 2 is the full-rebind bit, the only bit that reapplies the label strings.
            mDirtyFlags = 2
        }
        requestRebind()
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        
        if (24 == variableId) {
            setItem(variable as CompletedGig?)
        } else {
            variableSet = false
        }
        
        return variableSet
        
    }
    
    /**
     * Stores the item, marks bit 0x1 and requests a rebind.
     */
    override fun setItem(item: CompletedGig?) {
        this.mItem = item
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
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
        var stringCompletedGigsponseoutType : String? = null
        var booleanGigTasksurveyTaskisOutletMapping1false = false
        var stringCompletedGigsponsemessage : String? = null
        var stringCompletedGigscreatedAt : String? = null
        var stringCompletedGigsponseoutletName : String? = null
        var stringGigTasktitle : String? = null
        var stringGigTaskdescription : String? = null
        var stringGigTasktaskImage : String? = null
        var completedGigResponse : HistoryResponse? = null
        var completedGigsponseisNotNull = false
        var item: CompletedGig? = this.mItem
        
        var viewgigOutletInfoboolean0245 = 0
        
        // 0x3 covers an item change or a full rebind.
        val dirtyFlags1 : Long = dirtyFlags and 0x3L
        if (dirtyFlags1 != 0L) {
            
            var completedGigSurveyTask : GigTask? = null
            // With a null item, the date, response and survey task stay null, so every text below
            // receives null or an empty string.
            if ((item) != null) {
                stringCompletedGigscreatedAt = item.createdAt
                completedGigResponse = item.response
                completedGigSurveyTask = item.surveyTask
            }
            
            if ((completedGigResponse) != null) {
                stringCompletedGigsponseoutType = completedGigResponse.outType
                stringCompletedGigsponseoutletName = completedGigResponse.outletName
            }
            completedGigsponseisNotNull = (completedGigResponse) != null
            // Records whether the response exists: 32 (0x20) when present, 16 (0x10) otherwise;
            // only 0x20 is read later.
            if (dirtyFlags1 != 0L) {
                if (completedGigsponseisNotNull) {
                    dirtyFlags = dirtyFlags or 32
                } else {
                    dirtyFlags = dirtyFlags or 16
                }
            }
            // A missing survey task leaves the outlet-mapping flag false, which hides the outlet
            // group.
            if ((completedGigSurveyTask) != null) {
                stringGigTaskdescription = completedGigSurveyTask.description
                stringGigTasktitle = completedGigSurveyTask.title
                booleanGigTasksurveyTaskisOutletMapping1false = completedGigSurveyTask.isOutletMapping()
                stringGigTasktaskImage = completedGigSurveyTask.taskImage
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (booleanGigTasksurveyTaskisOutletMapping1false) {
                    dirtyFlags = dirtyFlags or 8
                } else {
                    dirtyFlags = dirtyFlags or 4
                }
            }
            // For example, isOutletMapping() true gives VISIBLE, and false or a null task gives
            // GONE.
            viewgigOutletInfoboolean0245 = if (booleanGigTasksurveyTaskisOutletMapping1false) View.VISIBLE else View.GONE
        }
        // The message is read only when bit 0x20 was set, that is, when the response is non-null.
        if ((dirtyFlags and 0x20L) != 0L) {
            if ((completedGigResponse) != null) {
                stringCompletedGigsponsemessage = completedGigResponse.message
            }
        }
        // On a dirty pass a null response turns the status text into an empty string; on a pass
        // with neither bit set the message is null, but nothing below writes it then.
        if ((0x3L and dirtyFlags) != 0L) {
            if (!completedGigsponseisNotNull) {
                stringCompletedGigsponsemessage = ""
            }
        } else {
            stringCompletedGigsponsemessage = null
        }
        
        val dirtyFlags2 : Long = dirtyFlags and 0x2L
        // The four label texts come from string resources and are reapplied only on a full rebind;
        // setItem alone leaves them untouched.
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(historyDateTimeLabel, historyDateTimeLabel.resources.getString(2131886405))
            TextViewBindingAdapter.setText(historyOutletNameLabel, historyOutletNameLabel.resources.getString(2131887062))
            TextViewBindingAdapter.setText(historyOutletTypeLabel, historyOutletTypeLabel.resources.getString(2131887063))
            TextViewBindingAdapter.setText(historyStatusLabel, historyStatusLabel.resources.getString(2131887248))
        }
        
        val dirtyFlags43 : Long = dirtyFlags and 0x3L
        // Every data-driven view on the card refreshes together whenever the item or the full bit
        // is dirty.
        if (dirtyFlags43 != 0L) {
            // The date text is only replaced when a timestamp is present
            if (!stringCompletedGigscreatedAt.isNullOrEmpty()) {
                historyDateTimeTv.text = DateTimeUtils.formatDate(stringCompletedGigscreatedAt,
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd MMM, yyyy hh:mm a")
            }
            // Applies the VISIBLE or GONE value computed from the outlet-mapping flag.
            historyOutletGroup.visibility = viewgigOutletInfoboolean0245
            c_2.C(historyOutletNameTv, stringCompletedGigsponseoutletName)
            c_2.C(historyOutletTypeTv, stringCompletedGigsponseoutType)
            c_2.C(historyStatusTv, stringCompletedGigsponsemessage)
            c_2.C(historySurveyDescriptionTv, stringGigTaskdescription)
            // The task image string goes to TextViewUtil.loadImage along with the image view; it
            // may be null.
            TextViewUtil.loadImage(historySurveyImage, stringGigTasktaskImage)
            c_2.C(historySurveyNameTv, stringGigTasktitle)
        }
    }
    companion object {
        
        private val sIncludes: IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        
        init {
            sIncludes = null
            // The survey icon container has an id but no expressions, so it gets slot 13 of 14.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.rl_survey_icon, 13)
        }
    }
    /**
     * mapBindings fills 14 slots; no layouts are included.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))
    
    /**
     * 0 observable local fields; slot 13 is typed only as View.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>) : super(bindingComponent, root, 0,
    bindings[4] as MaterialTextView?,
    bindings[5] as MaterialTextView?,
    bindings[12] as androidx.constraintlayout.widget.Group?,
    bindings[8] as MaterialTextView?,
    bindings[9] as MaterialTextView?,
    bindings[10] as MaterialTextView?,
    bindings[11] as MaterialTextView?,
    bindings[6] as MaterialTextView?,
    bindings[7] as MaterialTextView?,
    bindings[3] as MaterialTextView?,
    bindings[1] as ShapeableImageView?,
    bindings[2] as MaterialTextView?,
    bindings[13] as View?) {
        
        this.historyDateTimeLabel.setTag(null)
        this.historyDateTimeTv.setTag(null)
        this.historyOutletGroup.setTag(null)
        this.historyOutletNameLabel.setTag(null)
        this.historyOutletNameTv.setTag(null)
        this.historyOutletTypeLabel.setTag(null)
        this.historyOutletTypeTv.setTag(null)
        this.historyStatusLabel.setTag(null)
        this.historyStatusTv.setTag(null)
        this.historySurveyDescriptionTv.setTag(null)
        this.historySurveyImage.setTag(null)
        this.historySurveyNameTv.setTag(null)
        // Slot 0 is the root card and must be present, hence the non-null assertion.
        this.mboundView0 = (bindings[0] as MaterialCardView?)!!
        this.mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
