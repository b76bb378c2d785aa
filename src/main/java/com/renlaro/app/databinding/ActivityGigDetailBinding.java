/*
 * Declares the typed view fields and bound variables for the gig detail layout, and leaves the
 * variable setters abstract for the implementation class. The static inflate overloads create the
 * layout from its layout resource and bind it, while bind attaches to a view that is already
 * inflated. Overloads without a component fall back to DataBindingUtil's default component and
 * delegate to the deprecated ones. The getters return the last values stored in the protected
 * @Bindable fields, which the subclass setters write.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.core.data.model.response.Gig;
import com.renlaro.app.modern.log.WaveLineView;

/**
 * Every view field is final and set once in the constructor, so a binding instance stays tied to
 * one inflated view tree.
 */
public abstract class ActivityGigDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView btnStart;
    @NonNull
    public final TextView duplicatedOutletWarningTv;
    @NonNull
    public final FrameLayout flImageContainer;
    @NonNull
    public final ShapeableImageView iconTime;
    @NonNull
    public final ShapeableImageView imgSaloon;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AppCompatImageView ivIcon;
    /**
     * Both stub fields are ViewStubProxy wrappers: their layouts are only inflated on demand, and
     * the stubs' own bindings stay null until then.
     */
    @NonNull
    public final ViewStubProxy mapStub;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final MaterialTextView surveyNameTv;
    @NonNull
    public final ShapeableImageView taskDayLeftIv;
    @NonNull
    public final AppCompatImageView taskDayLeftIvInfinity;
    @NonNull
    public final MaterialTextView taskDayLeftTv;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final AppCompatTextView tvText;
    @NonNull
    public final MaterialTextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WaveLineView waveLineView;
    @NonNull
    public final ViewStubProxy youtubePlayerStub;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected Boolean mDayLeftVisible;
    @Bindable
    protected Boolean mNoPayout;
    @Bindable
    protected String mReward;
    /**
     * Gig model; the implementation reads its survey task's image, title, estimated time, days
     * left and demographic flag.
     */
    @Bindable
    protected Gig mSurvey;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the
     * implementation passes 0 for this layout. The view arguments arrive in the order the
     * implementation casts them from its bindings array.
     */
    public ActivityGigDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView btnStart
        , TextView duplicatedOutletWarningTv
        , FrameLayout flImageContainer
        , ShapeableImageView iconTime
        , ShapeableImageView imgSaloon
        , ImageView ivBack
        , AppCompatImageView ivIcon
        , ViewStubProxy mapStub
        , ScrollView scroll
        , MaterialTextView surveyNameTv
        , ShapeableImageView taskDayLeftIv
        , AppCompatImageView taskDayLeftIvInfinity
        , MaterialTextView taskDayLeftTv
        , TextView tvDescription
        , AppCompatTextView tvText
        , MaterialTextView tvTime
        , TextView tvTitle
        , WaveLineView waveLineView
        , ViewStubProxy youtubePlayerStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.duplicatedOutletWarningTv = duplicatedOutletWarningTv;
        this.flImageContainer = flImageContainer;
        this.iconTime = iconTime;
        this.imgSaloon = imgSaloon;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.mapStub = mapStub;
        this.scroll = scroll;
        this.surveyNameTv = surveyNameTv;
        this.taskDayLeftIv = taskDayLeftIv;
        this.taskDayLeftIvInfinity = taskDayLeftIvInfinity;
        this.taskDayLeftTv = taskDayLeftTv;
        this.tvDescription = tvDescription;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.waveLineView = waveLineView;
        this.youtubePlayerStub = youtubePlayerStub;
    }

    /**
     * Implemented by the subclass; setVariable routes the matching variable id here.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setDayLeftVisible(@Nullable Boolean dayLeftVisible);

    @Nullable
    public Boolean getDayLeftVisible() {
        return mDayLeftVisible;
    }

    public abstract void setNoPayout(@Nullable Boolean noPayout);

    @Nullable
    public Boolean getNoPayout() {
        return mNoPayout;
    }

    public abstract void setSurvey(@Nullable Gig survey);

    @Nullable
    public Gig getSurvey() {
        return mSurvey;
    }

    public abstract void setReward(@Nullable String reward);

    @Nullable
    public String getReward() {
        return mReward;
    }

    /**
     * Uses the default component. With attachToRoot false the returned root is not added to root,
     * which then only supplies layout params.
     */
    @NonNull
    public static ActivityGigDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGigDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // cast to this type.
        return (ActivityGigDetailBinding)ViewDataBinding.<ActivityGigDetailBinding>inflateInternal(inflater, 2131492905, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGigDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGigDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching means the root view gets no parent layout params.
        return (ActivityGigDetailBinding)ViewDataBinding.<ActivityGigDetailBinding>inflateInternal(inflater, 2131492905, null, false, component);
    }
    public static ActivityGigDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGigDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the same layout resource instead of inflating a new
        // one.
        return (ActivityGigDetailBinding)ViewDataBinding.<ActivityGigDetailBinding>bind(component, view, 2131492905);
    }
}
