/*
 * Abstract data binding base for a sign-up form with email, phone, password and confirmation
 * fields, a country code picker, an agreement checkbox, referral code inputs and an included
 * toolbar. It holds public final references to twenty-three views plus the toolbar's binding
 * object, all supplied once by the constructor, and three layout variables: clickListener,
 * headerTitle and referralCodeVisible. A subclass must implement the three setters and decide how
 * their values reach the views, while the getters here only return the stored fields. The static
 * inflate and bind overloads all resolve one layout id through ViewDataBinding and cast the result
 * to this type, so callers never name the concrete class.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardTool;
    /**
     * Picker view from the com.hbb20 library; like every field here it is only a reference, and
     * nothing in this class reads or writes it.
     */
    public final com.hbb20.CountryCodePicker ccp;
    public final android.widget.CheckBox checkboxAgree;
    public final android.widget.LinearLayout checkboxAgreeContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout emailNumberConst;
    /**
     * Most edit texts here have a matching TextInputLayout field (etCPass with tetCPass, etEmail
     * with tetEmail); Material shows hints and errors on the layout, while the typed text is read
     * from the edit text.
     */
    public final com.google.android.material.textfield.TextInputEditText etCPass;
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    public final com.google.android.material.button.MaterialButton getCodeBtn;
    public final androidx.appcompat.widget.LinearLayoutCompat linerForgot;
    public final androidx.appcompat.widget.LinearLayoutCompat mobileConstraint;
    public final com.google.android.material.textfield.TextInputEditText referralCodeEdt;
    public final com.google.android.material.textfield.TextInputLayout referralCodeInputLayout;
    public final android.widget.TextView referralCodeLabel;
    public final com.google.android.material.textfield.TextInputEditText signupPasswordInputText;
    public final com.google.android.material.textfield.TextInputEditText signupPhoneInputText;
    public final com.google.android.material.textfield.TextInputLayout tetCPass;
    public final com.google.android.material.textfield.TextInputLayout tetEmail;
    public final com.google.android.material.textfield.TextInputLayout tetNumber;
    public final com.google.android.material.textfield.TextInputLayout tetPass;
    public final android.widget.TextView textViewTermsConditions;
    /**
     * Binding object of an included layout, not a view; reach the toolbar's own views through it.
     */
    public final ToolbarBlackBinding tool;
    public final androidx.appcompat.widget.AppCompatTextView tvDontHave;
    public final com.google.android.material.textview.MaterialTextView tvHeading;
    public final androidx.appcompat.widget.AppCompatTextView tvSignIn;
    // variables
    protected android.view.View.OnClickListener mClickListener;
    protected String mHeaderTitle;
    /**
     * Boxed Boolean, so it can be null as well as true or false; code that unboxes
     * getReferralCodeVisible must allow for null.
     */
    protected Boolean mReferralCodeVisible;

    /**
     * Stores each argument as given, with no null checks; a subclass must pass views in exactly
     * this parameter order or the fields receive the wrong views.
     */
    public ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardTool
        , com.hbb20.CountryCodePicker ccp
        , android.widget.CheckBox checkboxAgree
        , android.widget.LinearLayout checkboxAgreeContainer
        , androidx.constraintlayout.widget.ConstraintLayout emailNumberConst
        , com.google.android.material.textfield.TextInputEditText etCPass
        , com.google.android.material.textfield.TextInputEditText etEmail
        , com.google.android.material.button.MaterialButton getCodeBtn
        , androidx.appcompat.widget.LinearLayoutCompat linerForgot
        , androidx.appcompat.widget.LinearLayoutCompat mobileConstraint
        , com.google.android.material.textfield.TextInputEditText referralCodeEdt
        , com.google.android.material.textfield.TextInputLayout referralCodeInputLayout
        , android.widget.TextView referralCodeLabel
        , com.google.android.material.textfield.TextInputEditText signupPasswordInputText
        , com.google.android.material.textfield.TextInputEditText signupPhoneInputText
        , com.google.android.material.textfield.TextInputLayout tetCPass
        , com.google.android.material.textfield.TextInputLayout tetEmail
        , com.google.android.material.textfield.TextInputLayout tetNumber
        , com.google.android.material.textfield.TextInputLayout tetPass
        , android.widget.TextView textViewTermsConditions
        , ToolbarBlackBinding tool
        , androidx.appcompat.widget.AppCompatTextView tvDontHave
        , com.google.android.material.textview.MaterialTextView tvHeading
        , androidx.appcompat.widget.AppCompatTextView tvSignIn
    ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTool = cardTool;
        this.ccp = ccp;
        this.checkboxAgree = checkboxAgree;
        this.checkboxAgreeContainer = checkboxAgreeContainer;
        this.emailNumberConst = emailNumberConst;
        this.etCPass = etCPass;
        this.etEmail = etEmail;
        this.getCodeBtn = getCodeBtn;
        this.linerForgot = linerForgot;
        this.mobileConstraint = mobileConstraint;
        this.referralCodeEdt = referralCodeEdt;
        this.referralCodeInputLayout = referralCodeInputLayout;
        this.referralCodeLabel = referralCodeLabel;
        this.signupPasswordInputText = signupPasswordInputText;
        this.signupPhoneInputText = signupPhoneInputText;
        this.tetCPass = tetCPass;
        this.tetEmail = tetEmail;
        this.tetNumber = tetNumber;
        this.tetPass = tetPass;
        this.textViewTermsConditions = textViewTermsConditions;
        this.tool = tool;
        this.tvDontHave = tvDontHave;
        this.tvHeading = tvHeading;
        this.tvSignIn = tvSignIn;
    }

    //getters and setters

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Same contract as setClickListener: the subclass stores the title and chooses where it is
     * shown.
     */
    public abstract void setHeaderTitle(String headerTitle);
    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    public abstract void setReferralCodeVisible(Boolean referralCodeVisible);
    /**
     * Returns the stored value only; no view is read.
     */
    public Boolean getReferralCodeVisible() {
        return mReferralCodeVisible;
    }


    /**
     * Passes null as the binding component to the four-argument form.
     */
    public static ActivitySignUpBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivitySignUpBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root, when given, supplies layout parameters; the tree is added to it only if
        // attachToRoot is true.
        return (ActivitySignUpBinding)ViewDataBinding
            .inflateInternal(inflater, 2131492922, root, attachToRoot, bindingComponent);
    }

    public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivitySignUpBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent: the result is not attached and gets no layout parameters from a parent.
        return (ActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, 2131492922, null, false, bindingComponent);
    }

    public static ActivitySignUpBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySignUpBinding bind(View view, Object bindingComponent) {
        // For an already inflated view; the cast assumes view came from this same layout id.
        return (ActivitySignUpBinding)ViewDataBinding.bind(bindingComponent, view, 2131492922);
    }

}
