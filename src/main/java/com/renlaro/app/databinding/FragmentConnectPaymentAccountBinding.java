/*
 * Holds direct references to the ten views of the payment-account screen and lets one click
 * listener serve its three selection cards. bind looks up every required view and fails fast if
 * one is absent, and both inflate overloads end in bind. The binding has no observable variables.
 * setClickListener wires the listener at once, so executeBindings, onFieldChange and setVariable
 * do nothing, and callers must use the typed setter.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public class FragmentConnectPaymentAccountBinding extends ViewDataBinding {
    public final MaterialTextView bankTileTextIcon;
    public final ShapeableImageView bankAccountIsActivated;
    public final MaterialTextView mobileMoneyTileTextIcon;
    public final ShapeableImageView mobileAccountIsActivated;
    public final MaterialTextView payPalTileTextIcon;
    public final ShapeableImageView payPalAccountIsActivated;
    public final MaterialCardView paypalBtn;
    public final MaterialCardView selectBank;
    public final MaterialCardView selectMobileMoney;
    public final FrameLayout viewLoading;
    /**
     * Last listener passed to setClickListener, kept only so getClickListener can return it; the
     * cards hold their own reference.
     */
    protected View.OnClickListener mClickListener;

    protected FragmentConnectPaymentAccountBinding(View root, MaterialTextView bankTileTextIcon, ShapeableImageView bankAccountIsActivated, MaterialTextView mobileMoneyTileTextIcon, ShapeableImageView mobileAccountIsActivated, MaterialTextView payPalTileTextIcon, ShapeableImageView payPalAccountIsActivated, MaterialCardView paypalBtn, MaterialCardView selectBank, MaterialCardView selectMobileMoney, FrameLayout viewLoading) {
        // Passing no binding component and zero local observable fields means the base class never
        // tracks field changes, which is why onFieldChange can return false.
        super(null, root, 0);
        this.bankTileTextIcon = bankTileTextIcon;
        this.bankAccountIsActivated = bankAccountIsActivated;
        this.mobileMoneyTileTextIcon = mobileMoneyTileTextIcon;
        this.mobileAccountIsActivated = mobileAccountIsActivated;
        this.payPalTileTextIcon = payPalTileTextIcon;
        this.payPalAccountIsActivated = payPalAccountIsActivated;
        this.paypalBtn = paypalBtn;
        this.selectBank = selectBank;
        this.selectMobileMoney = selectMobileMoney;
        this.viewLoading = viewLoading;
    }

    /**
     * Sets the same listener on the PayPal, bank and mobile-money cards, so the listener must tell
     * them apart by view id; passing null removes the listener from all three. requestRebind only
     * schedules executeBindings, which is empty here, so the cards are already wired when this
     * returns.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        paypalBtn.setOnClickListener(clickListener);
        selectBank.setOnClickListener(clickListener);
        selectMobileMoney.setOnClickListener(clickListener);
        requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Rejects every variable id, so a generic setVariable call cannot set the click listener; it
     * must go through setClickListener.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Always false because nothing is ever deferred to executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * The cast holds only while the inflated layout's root is a ConstraintLayout; any other root
     * type makes it throw ClassCastException.
     */
    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) super.getRoot();
    }

    /**
     * Inflates without attaching so the parent's layout parameters are still applied, then adds
     * the view by hand when asked. attachToRoot true with a null root fails with
     * NullPointerException at addView.
     */
    public static FragmentConnectPaymentAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_connect_payment_account, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    public static FragmentConnectPaymentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing, so no partly
     * filled binding is ever returned. For example, a layout lacking select_bank passes the first
     * seven checks, then throws a NullPointerException whose message ends with that id's full
     * resource name.
     */
    public static FragmentConnectPaymentAccountBinding bind(View view) {
        MaterialTextView bankTileTextIcon = view.findViewById(R.id.bank_tile_text_icon);
        if (bankTileTextIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bank_tile_text_icon));
        }
        ShapeableImageView bankAccountIsActivated = view.findViewById(R.id.bank_account_is_activated);
        if (bankAccountIsActivated == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bank_account_is_activated));
        }
        MaterialTextView mobileMoneyTileTextIcon = view.findViewById(R.id.mobile_money_tile_text_icon);
        if (mobileMoneyTileTextIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.mobile_money_tile_text_icon));
        }
        ShapeableImageView mobileAccountIsActivated = view.findViewById(R.id.mobile_account_is_activated);
        if (mobileAccountIsActivated == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.mobile_account_is_activated));
        }
        MaterialTextView payPalTileTextIcon = view.findViewById(R.id.pay_pal_tile_text_icon);
        if (payPalTileTextIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.pay_pal_tile_text_icon));
        }
        ShapeableImageView payPalAccountIsActivated = view.findViewById(R.id.pay_pal_account_is_activated);
        if (payPalAccountIsActivated == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.pay_pal_account_is_activated));
        }
        MaterialCardView paypalBtn = view.findViewById(R.id.paypal_btn);
        if (paypalBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.paypal_btn));
        }
        MaterialCardView selectBank = view.findViewById(R.id.select_bank);
        if (selectBank == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.select_bank));
        }
        MaterialCardView selectMobileMoney = view.findViewById(R.id.select_mobile_money);
        if (selectMobileMoney == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.select_mobile_money));
        }
        FrameLayout viewLoading = view.findViewById(R.id.view_loading);
        if (viewLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.view_loading));
        }
        // All ten lookups succeeded, so every final field gets a non-null view.
        return new FragmentConnectPaymentAccountBinding(view, bankTileTextIcon, bankAccountIsActivated, mobileMoneyTileTextIcon, mobileAccountIsActivated, payPalTileTextIcon, payPalAccountIsActivated, paypalBtn, selectBank, selectMobileMoney, viewLoading);
    }
}
