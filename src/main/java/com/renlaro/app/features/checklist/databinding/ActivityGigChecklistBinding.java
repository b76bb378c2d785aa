/*
 * Holds a typed reference to the activity layout, whose root is itself a FragmentContainerView.
 * inflate always inflates without attaching, adds the view to the parent afterwards when asked,
 * and then hands the root to bind, which builds the binding.
 */
package com.renlaro.app.features.checklist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.renlaro.app.features.checklist.R;

public final class ActivityGigChecklistBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView checklistFragmentContainer;

  private ActivityGigChecklistBinding(FragmentContainerView rootView,
      FragmentContainerView checklistFragmentContainer) {
    this.rootView = rootView;
    this.checklistFragmentContainer = checklistFragmentContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityGigChecklistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGigChecklistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from the parent.
    // With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_gig_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGigChecklistBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same view. A root of any other type fails this cast with
    // ClassCastException.
    FragmentContainerView checklistFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityGigChecklistBinding((FragmentContainerView) rootView, checklistFragmentContainer);
  }
}
