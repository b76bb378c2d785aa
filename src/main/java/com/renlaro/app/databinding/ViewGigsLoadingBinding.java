/*
 * View-binding holder for a loading view: a FrameLayout root holding a ContentLoadingProgressBar.
 * bind finds the bar by id, throws a NullPointerException with the id's resource name when it is
 * missing, and casts the root. inflate builds the view unattached, adds it to the parent when
 * asked, and calls bind.
 */
package com.renlaro.app.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ViewGigsLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;
  
  public final ContentLoadingProgressBar progressBar;
  
  private ViewGigsLoadingBinding(FrameLayout rootView, ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }
  
  public static ViewGigsLoadingBinding bind(View view) {
    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar)ViewBindings.findChildViewById(view, 2131297177);
    if (contentLoadingProgressBar == null) {
      String resourceName = view.getResources().getResourceName(2131297177);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } 
    return new ViewGigsLoadingBinding((FrameLayout)view, contentLoadingProgressBar);
  }
  
  public static ViewGigsLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ViewGigsLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null unless attachToParent is true, in which case addView needs it.
    View view = inflater.inflate(2131493139, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
