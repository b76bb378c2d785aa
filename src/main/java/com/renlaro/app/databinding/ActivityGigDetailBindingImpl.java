/*
 * Implements the gig detail binding. It maps 21 views from the layout, holds five bound variables
 * and turns the current Gig's task data and a day-left flag into text, an image, visibility and a
 * click listener. The setters for survey, dayLeftVisible and clickListener store the value, set
 * their own dirty bit under a lock and request a rebind. executeBindings takes a snapshot of the
 * bits and computes derived values only for the groups whose bits are set. It applies those values
 * to the views, then runs the bindings of whichever of the two view stubs has been inflated.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.renlaro.app.core.data.model.response.Gig;

public class ActivityGigDetailBindingImpl extends ActivityGigDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    /**
     * Bits set by setters here are 0x2 for survey, 0x8 for dayLeftVisible and 0x10 for
     * clickListener, plus 0x20 for full invalidation; bits from 0x40 up are only set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. Slots 9 to 20 are found by view id, and slots 0 to 8 are
        // the root and the tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296908, 9);
        sViewsWithIds.put(2131297261, 10);
        sViewsWithIds.put(2131296772, 11);
        sViewsWithIds.put(2131297580, 12);
        sViewsWithIds.put(2131296870, 13);
        sViewsWithIds.put(2131297395, 14);
        sViewsWithIds.put(2131297504, 15);
        sViewsWithIds.put(2131296668, 16);
        sViewsWithIds.put(2131296963, 17);
        sViewsWithIds.put(2131297604, 18);
        sViewsWithIds.put(2131296909, 19);
        sViewsWithIds.put(2131297538, 20);
    }

    public ActivityGigDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityGigDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.FrameLayout) bindings[11]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
                , (android.widget.ScrollView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.renlaro.app.modern.log.WaveLineView) bindings[12]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
                );
        this.btnStart.setTag(null);
        this.imgSaloon.setTag(null);
        // Registering this binding as the container lets the stub's own binding be created and
        // tied to this one once the stub inflates.
        this.mapStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 is a ConstraintLayout Group, so its visibility applies to every view it
        // references.
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.surveyNameTv.setTag(null);
        this.taskDayLeftIvInfinity.setTag(null);
        this.taskDayLeftTv.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.youtubePlayerStub.setContainingBinding(this);
        setRootTag(root);
        // Sets 0x20, so the first pass applies every group of bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is matched to its setter with a cast. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (28 == variableId) {
            setNoPayout((Boolean) variable);
        }
        else if (41 == variableId) {
            setSurvey((Gig) variable);
        }
        else if (38 == variableId) {
            setReward((String) variable);
        }
        else if (8 == variableId) {
            setDayLeftVisible((Boolean) variable);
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
    public void setNoPayout(@Nullable Boolean NoPayout) {
        this.mNoPayout = NoPayout;
    }

    @Override
    public void setSurvey(@Nullable Gig Survey) {
        this.mSurvey = Survey;
        // Bit 0x2 enables all survey-derived bindings through mask 0x22 in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setReward(@Nullable String Reward) {
        this.mReward = Reward;
    }

    @Override
    public void setDayLeftVisible(@Nullable Boolean DayLeftVisible) {
        this.mDayLeftVisible = DayLeftVisible;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x28, which drives the Group's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x30, which reapplies btnStart's listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change notification is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so bits a setter sets during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every view in this pass sees the same values.
        com.renlaro.app.core.data.model.response.Gig survey = mSurvey;
        java.lang.Boolean dayLeftVisible = mDayLeftVisible;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String imageBaseUrlTaskImage = null;
        java.lang.String surveyTitle = null;
        java.lang.String timeEstimatedTme = null;
        java.lang.String taskDayLeftStatusText = null;
        boolean binding_1_surveyTaskEstimatedTimeActivityGigDetailBindingSurvey = false;
        int taskDayLeftIvInfinityVisibility = 0;
        int taskDayLeftTvAndroidVisibilityBinding_11_surveyTaskEstimatedTime = 0;
        com.renlaro.app.core.data.model.response.GigTask surveyTask = null;

        // Mask 0x22 combines the survey bit and full invalidation; survey-derived values are only
        // recomputed in those cases.
        if ((dirtyFlags & 0x22L) != 0) {
            // A null survey or a null task leaves every string null and the demographic flag
            // false.
            if (survey != null) {
                // read survey.surveyTask
                surveyTask = survey.getSurveyTask();
            }


            // Worked case: a demographic task gives the infinity icon VISIBLE and the days-left
            // text GONE. A non-demographic one, including a null survey or task, gives the icon
            // GONE and the text VISIBLE.
            if (surveyTask != null) {
                // read survey.surveyTask.taskImage
                imageBaseUrlTaskImage = surveyTask.getTaskImage();
                // read survey.surveyTask.title
                surveyTitle = surveyTask.getTitle();
                // read survey.surveyTask.estimatedTime
                timeEstimatedTme = surveyTask.getEstimatedTime();
                // read survey.surveyTask.daysLeft
                taskDayLeftStatusText = surveyTask.getDaysLeft();
                // read survey.surveyTask.DemographicSurvey
                binding_1_surveyTaskEstimatedTimeActivityGigDetailBindingSurvey = surveyTask.isDemographicSurvey();
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(binding_1_surveyTaskEstimatedTimeActivityGigDetailBindingSurvey) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }
                // read survey.surveyTask.DemographicSurvey ? View.VISIBLE : View.GONE
                taskDayLeftIvInfinityVisibility = ((binding_1_surveyTaskEstimatedTimeActivityGigDetailBindingSurvey) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read survey.surveyTask.DemographicSurvey ? View.GONE : View.VISIBLE
                taskDayLeftTvAndroidVisibilityBinding_11_surveyTaskEstimatedTime = ((binding_1_surveyTaskEstimatedTimeActivityGigDetailBindingSurvey) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDayLeftVisible = false;
        int taskDayLeftTvAndroidVisibilityGone = 0;
        // Mask 0x28 combines the dayLeftVisible bit and full invalidation. safeUnbox turns a null
        // Boolean into false, so an unset flag hides the Group: null gives false, which gives
        // GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(dayLeftVisible)
            androidxDatabindingViewDataBindingSafeUnboxDayLeftVisible = androidx.databinding.ViewDataBinding.safeUnbox(dayLeftVisible);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDayLeftVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(dayLeftVisible) ? View.VISIBLE : View.GONE
            taskDayLeftTvAndroidVisibilityGone = ((androidxDatabindingViewDataBindingSafeUnboxDayLeftVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x30 combines the listener bit and full invalidation; a null listener is passed
        // through as is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnStart.setOnClickListener(clickListener);
        }
        // Uses the same 0x22 mask as the computation above, so these views only change when their
        // values were recomputed; the task title goes to both surveyNameTv and tvTitle.
        if ((dirtyFlags & 0x22L) != 0) {
            // Receives the task image string, which is null when there is no survey or task.
            utils.TextViewUtil.loadImage(this.imgSaloon, imageBaseUrlTaskImage);
            c_2.C(this.surveyNameTv, surveyTitle);
            this.taskDayLeftIvInfinity.setVisibility(taskDayLeftIvInfinityVisibility);
            c_2.C(this.taskDayLeftTv, taskDayLeftStatusText);
            this.taskDayLeftTv.setVisibility(taskDayLeftTvAndroidVisibilityBinding_11_surveyTaskEstimatedTime);
            c_2.C(this.tvTime, timeEstimatedTme);
            c_2.C(this.tvTitle, surveyTitle);
        }
        // The Group at slot 7 is shown or hidden according to dayLeftVisible.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView7.setVisibility(taskDayLeftTvAndroidVisibilityGone);
        }
        // A stub's binding exists only after the stub has been inflated; before that, there is
        // nothing to execute.
        if (mapStub.getBinding() != null) {
            executeBindingsOn(mapStub.getBinding());
        }
        if (youtubePlayerStub.getBinding() != null) {
            executeBindingsOn(youtubePlayerStub.getBinding());
        }
    }
}
