/*
 * View-binding holder for a section card whose root MaterialCardView holds a title text view.
 * inflate creates the layout without attaching it, adds it to the parent on request, and then
 * calls bind. bind casts the root and looks up the title by id, throwing with the id's resource
 * name when the title is missing.
 */
package com.renlaro.app.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class ItemTransactionHistorySectionBinding implements ViewBinding {
  private final MaterialCardView rootView;
  
  public final MaterialCardView transactionHistoryCv;
  
  public final AppCompatTextView transactionHistoryTitle;
  
  private ItemTransactionHistorySectionBinding(MaterialCardView rootView, MaterialCardView transactionHistoryCv, AppCompatTextView transactionHistoryTitle) {
    this.rootView = rootView;
    this.transactionHistoryCv = transactionHistoryCv;
    this.transactionHistoryTitle = transactionHistoryTitle;
  }
  
  public static ItemTransactionHistorySectionBinding bind(View view) {
    MaterialCardView materialCardView = (MaterialCardView)view;
    AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131297488);
    if (appCompatTextView == null) {
      String resourceName = view.getResources().getResourceName(2131297488);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } 
    // The root card is passed twice because the card is both the root and the transactionHistoryCv
    // field.
    return new ItemTransactionHistorySectionBinding(materialCardView, materialCardView, appCompatTextView);
  }
  
  public static ItemTransactionHistorySectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemTransactionHistorySectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps the returned view the card itself
    // rather than the parent; parent must be non-null when attachToParent is true.
    View view = inflater.inflate(2131493040, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public MaterialCardView getRoot() {
    return this.rootView;
  }
}
