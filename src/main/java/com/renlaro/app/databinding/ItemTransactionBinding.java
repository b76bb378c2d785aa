/*
 * Abstract data-binding holder for a transaction row: a card around a ConstraintLayout with text
 * views for description, price, status, task and time, plus a TransactionItem variable. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with the same
 * layout resource. The library returns the concrete subclass, which implements setTransaction, and
 * the overload casts it to this type.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renlaro.app.core.data.model.response.TransactionItem;

public abstract class ItemTransactionBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;
  
  public final AppCompatTextView textDes;
  
  public final AppCompatTextView textPrice;
  
  public final AppCompatTextView textStatus;
  
  public final AppCompatTextView textTask;
  
  public final AppCompatTextView textTime;
  
  public final MaterialCardView transactionCv;
  
  /**
   * Backing field for getTransaction; it is protected so the concrete subclass can assign it.
   */
  protected TransactionItem mTransaction;
  
  public ItemTransactionBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, AppCompatTextView textDes, AppCompatTextView textPrice, AppCompatTextView textStatus, AppCompatTextView textTask, AppCompatTextView textTime, MaterialCardView transactionCv) {
    super(bindingComponent, view, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.textDes = textDes;
    this.textPrice = textPrice;
    this.textStatus = textStatus;
    this.textTask = textTask;
    this.textTime = textTime;
    this.transactionCv = transactionCv;
  }
  
  public static ItemTransactionBinding bind(View view) {
    // The default component that is fetched here is not used; the overload below receives a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  @Deprecated
  public static ItemTransactionBinding bind(View view, Object component) {
    // The cast succeeds only if the library maps this layout resource to a subclass of this type.
    return (ItemTransactionBinding)ViewDataBinding.bind(component, view, 2131493039);
  }
  
  public static ItemTransactionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the two-argument Object overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }
  
  public static ItemTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  
  @Deprecated
  public static ItemTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The non-deprecated three-argument overload lands here with a null component, and root and
    // attachToRoot are passed on unchanged.
    return (ItemTransactionBinding)ViewDataBinding.inflateInternal(inflater, 2131493039, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ItemTransactionBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemTransactionBinding)ViewDataBinding.inflateInternal(inflater, 2131493039, null, false, component);
  }
  
  public TransactionItem getTransaction() {
    return this.mTransaction;
  }
  
  public abstract void setTransaction(TransactionItem transaction);
}
