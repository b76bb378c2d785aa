/*
 * Declares the typed data binding for the item_completed_gig layout. It exposes thirteen views and
 * one CompletedGig variable whose setter a generated subclass implements. The views arrive once
 * through the constructor and stay in public final fields, while the item is written by the
 * subclass and read back through getItem. The static inflate and bind methods pass
 * R.layout.item_completed_gig to ViewDataBinding, which creates the registered subclass and
 * returns it cast to this type.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.CompletedGig;

public abstract class ItemCompletedGigBinding extends ViewDataBinding {
    public final MaterialTextView historyDateTimeLabel;
    public final MaterialTextView historyDateTimeTv;
    /**
     * A ConstraintLayout Group: visibility set on it is applied to every view it references, so
     * those views are shown or hidden together.
     */
    public final Group historyOutletGroup;
    public final MaterialTextView historyOutletNameLabel;
    public final MaterialTextView historyOutletNameTv;
    public final MaterialTextView historyOutletTypeLabel;
    public final MaterialTextView historyOutletTypeTv;
    public final MaterialTextView historyStatusLabel;
    public final MaterialTextView historyStatusTv;
    public final MaterialTextView historySurveyDescriptionTv;
    public final ShapeableImageView historySurveyImage;
    public final MaterialTextView historySurveyNameTv;
    /**
     * Written only through the subclass's setItem, and null until that runs.
     */
    protected CompletedGig mItem;
    public final View viewLine;

    public abstract void setItem(CompletedGig completedGig);

    /**
     * Each view is assigned to its field exactly as passed, so the subclass must supply the
     * thirteen views in this parameter order. _localFieldCount is the number of observable fields
     * the binding watches.
     */
    public ItemCompletedGigBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView historyDateTimeLabel, MaterialTextView historyDateTimeTv, Group historyOutletGroup, MaterialTextView historyOutletNameLabel, MaterialTextView historyOutletNameTv, MaterialTextView historyOutletTypeLabel, MaterialTextView historyOutletTypeTv, MaterialTextView historyStatusLabel, MaterialTextView historyStatusTv, MaterialTextView historySurveyDescriptionTv, ShapeableImageView historySurveyImage, MaterialTextView historySurveyNameTv, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyDateTimeLabel = historyDateTimeLabel;
        this.historyDateTimeTv = historyDateTimeTv;
        this.historyOutletGroup = historyOutletGroup;
        this.historyOutletNameLabel = historyOutletNameLabel;
        this.historyOutletNameTv = historyOutletNameTv;
        this.historyOutletTypeLabel = historyOutletTypeLabel;
        this.historyOutletTypeTv = historyOutletTypeTv;
        this.historyStatusLabel = historyStatusLabel;
        this.historyStatusTv = historyStatusTv;
        this.historySurveyDescriptionTv = historySurveyDescriptionTv;
        this.historySurveyImage = historySurveyImage;
        this.historySurveyNameTv = historySurveyNameTv;
        this.viewLine = viewLine;
    }

    /**
     * Returns the last item given to setItem, or null if none was set.
     */
    public CompletedGig getItem() {
        return this.mItem;
    }

    /**
     * Inflates item_completed_gig with root as parent. If attachToRoot is false the view only
     * takes root's layout parameters and is not added to root.
     */
    public static ItemCompletedGigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCompletedGigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the mapper creates the binding class registered for this layout
        // id.
        return (ItemCompletedGigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_completed_gig, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the XML root's layout_ attributes are not applied until the view
     * is added to a container.
     */
    public static ItemCompletedGigBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCompletedGigBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCompletedGigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_completed_gig, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_completed_gig instead of inflating a new
     * one.
     */
    public static ItemCompletedGigBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemCompletedGigBinding bind(View view, Object component) {
        // The component argument is forwarded as the binding component, letting binding adapters
        // that need one receive it for this binding only.
        return (ItemCompletedGigBinding) ViewDataBinding.bind(component, view, R.layout.item_completed_gig);
    }
}
