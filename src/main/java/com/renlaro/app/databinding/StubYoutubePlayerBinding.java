/*
 * View-binding holder whose layout is a single WebView with no child views to look up, so bind
 * only checks the root for null and casts it.
 */
package com.renlaro.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class StubYoutubePlayerBinding implements ViewBinding {
  private final WebView rootView;
  
  private StubYoutubePlayerBinding(WebView rootView) {
    this.rootView = rootView;
  }
  
  public static StubYoutubePlayerBinding bind(View view) {
    // A null view throws a NullPointerException naming rootView, and a view that is not a WebView
    // fails the cast.
    if (view != null)
      return new StubYoutubePlayerBinding((WebView)view); 
    throw new NullPointerException("rootView");
  }
  
  public static StubYoutubePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static StubYoutubePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131493132, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public WebView getRoot() {
    return this.rootView;
  }
}
