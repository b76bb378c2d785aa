/*
 * Declares the typed views of the wallet screen: a swipe-refresh root, a toolbar, two balance
 * texts, a multi-state container, a transaction list and a plain view. The inflate overloads go to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, all with one
 * layout id, so a binding of this type comes back whether the layout is inflated fresh or an
 * existing view is wrapped. The concrete subclass passes in the views through the constructor, and
 * these fields stay fixed afterwards.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.kennyc.view.MultiStateView;

public abstract class FragmentWalletBinding extends ViewDataBinding {

    @NonNull
    public final View imageTool;
    @NonNull
    public final RecyclerView rvTransaction;
    @NonNull
    public final AppCompatTextView textTotalBalance;
    @NonNull
    public final AppCompatTextView tvTotalBalance;
    @NonNull
    public final MultiStateView walletMsv;
    @NonNull
    public final SwipeRefreshLayout walletSwipe;
    @NonNull
    public final MaterialToolbar walletToolbar;

    /**
     * The seven view references are final and set only here from the values the subclass extracts;
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentWalletBinding(Object bindingComponent, View root, int localFieldCount, View imageTool, RecyclerView rvTransaction, AppCompatTextView textTotalBalance, AppCompatTextView tvTotalBalance, MultiStateView walletMsv, SwipeRefreshLayout walletSwipe, MaterialToolbar walletToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.imageTool = imageTool;
        this.rvTransaction = rvTransaction;
        this.textTotalBalance = textTotalBalance;
        this.tvTotalBalance = tvTotalBalance;
        this.walletMsv = walletMsv;
        this.walletSwipe = walletSwipe;
        this.walletToolbar = walletToolbar;
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passing a null component means the default component applies.
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and unattached, so layout parameters from a parent are not
        // applied and the caller adds the root view itself.
        return inflate(inflater, (Object) null);
    }

    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casting assumes this layout id maps to this binding type; the same id appears in every
        // factory below.
        return (FragmentWalletBinding) ViewDataBinding.inflateInternal(inflater, 2131492992, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (FragmentWalletBinding) ViewDataBinding.inflateInternal(inflater, 2131492992, (ViewGroup) null, false, component);
    }

    public static FragmentWalletBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from this layout rather than creating a new one.
        return bind(view, (Object) null);
    }

    @Deprecated
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Shares its layout id with inflate, so the returned binding matches one built by
        // inflating.
        return (FragmentWalletBinding) ViewDataBinding.bind(component, view, 2131492992);
    }
}
