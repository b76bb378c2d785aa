/*
 * View binding for the checklist step layout that keeps only the root view, with no child
 * references. inflate inflates without attaching, adds the root to the parent when asked, and
 * passes it to bind.
 */
package com.renlaro.app.features.checklist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlaro.app.features.checklist.R;

public final class ViewChecklistStepBinding implements ViewBinding {
  private final View rootView;

  private ViewChecklistStepBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewChecklistStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewChecklistStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.view_checklist_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewChecklistStepBinding bind(View rootView) {
    if (rootView == null) {
      // A null root throws NullPointerException naming rootView. Any other view is accepted
      // without checks.
      throw new NullPointerException("rootView");
    }

    return new ViewChecklistStepBinding(rootView);
  }
}
