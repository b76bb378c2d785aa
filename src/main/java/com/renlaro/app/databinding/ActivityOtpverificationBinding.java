/*
 * Abstract data-binding class for the activity_otpverification layout. It exposes the layout's
 * views, an included toolbar binding, and two variables: a click listener and a header title. A
 * generated subclass implements the setters and applies the values. The static inflate and bind
 * methods get instances through ViewDataBinding with this layout id, and the non-deprecated ones
 * pass a null component.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public abstract class ActivityOtpverificationBinding extends ViewDataBinding {
    public final MaterialButton btnVerify;
    public final MaterialCardView cardTool;
    public final RelativeLayout countDownGroup;
    public final MaterialTextView heading;
    public final AppCompatTextView otpResendBtn;
    public final PinView otpView;
    /**
     * The included toolbar layout is held as its own binding object rather than as a view, so its
     * views are reached through tool.
     */
    public final ToolbarBlackBinding tool;
    public final AppCompatTextView tvTimeRemaining;
    /**
     * Both variables are written only by the subclass setters and are null until set; the getters
     * return them unchanged.
     */
    protected View.OnClickListener mClickListener;
    protected String mHeaderTitle;

    /**
     * Arguments arrive in field order. The subclass passes 1 as _localFieldCount because it
     * observes the tool binding as local field 0.
     */
    public ActivityOtpverificationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnVerify, MaterialCardView cardTool, RelativeLayout countDownGroup, MaterialTextView heading, AppCompatTextView otpResendBtn, PinView otpView, ToolbarBlackBinding tool, AppCompatTextView tvTimeRemaining) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.cardTool = cardTool;
        this.countDownGroup = countDownGroup;
        this.heading = heading;
        this.otpResendBtn = otpResendBtn;
        this.otpView = otpView;
        this.tool = tool;
        this.tvTimeRemaining = tvTimeRemaining;
    }

    /**
     * The implementation stores the listener and requests a rebind; btnVerify and otpResendBtn
     * receive it at the next executeBindings.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * The heading is updated on the next executeBindings, not immediately.
     */
    public abstract void setHeaderTitle(String headerTitle);

    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    /**
     * Delegates with a null component; the layout id is fixed to activity_otpverification.
     */
    public static ActivityOtpverificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityOtpverificationBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root is left unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityOtpverificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityOtpverificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_otpverification, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityOtpverificationBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityOtpverificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_otpverification, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_otpverification layout, since the lookup is
     * keyed by that layout id.
     */
    public static ActivityOtpverificationBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityOtpverificationBinding bind(View view, Object component) {
        return (ActivityOtpverificationBinding) ViewDataBinding.bind(component, view, R.layout.activity_otpverification);
    }
}
