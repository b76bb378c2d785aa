/*
 * View-binding holder for a layout whose root is a TouchableWrapper holding a
 * FragmentContainerView. bind looks up the container by id, throws with the id's resource name
 * when it is absent, and then casts the root. inflate creates the view, attaches it only when
 * asked, and delegates to bind.
 */
package com.renlaro.app.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.renlaro.app.uicomponents.widget.TouchableWrapper;

public final class StubGigMapBinding implements ViewBinding {
  private final TouchableWrapper rootView;
  
  public final FragmentContainerView outletMap;
  
  private StubGigMapBinding(TouchableWrapper rootView, FragmentContainerView outletMap) {
    this.rootView = rootView;
    this.outletMap = outletMap;
  }
  
  public static StubGigMapBinding bind(View view) {
    // The lookup runs before the root cast, so a missing child is reported first; a root that is
    // not a TouchableWrapper then fails with ClassCastException.
    FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewBindings.findChildViewById(view, 2131297108);
    if (fragmentContainerView == null) {
      String resourceName = view.getResources().getResourceName(2131297108);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } 
    return new StubGigMapBinding((TouchableWrapper)view, fragmentContainerView);
  }
  
  public static StubGigMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static StubGigMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131493131, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public TouchableWrapper getRoot() {
    return this.rootView;
  }
}
