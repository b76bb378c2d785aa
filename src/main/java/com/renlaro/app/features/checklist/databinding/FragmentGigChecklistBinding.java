/*
 * Abstract base for the gig checklist fragment layout, exposing its child views as final fields
 * along with the gig variable. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which asks the registered mapper for the concrete class. DataBinderMapperImpl
 * returns FragmentGigChecklistBindingImpl for this layout, and that class fills the fields and
 * implements setGig.
 */
package com.renlaro.app.features.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.renlaro.app.core.data.model.response.Gig;
import com.renlaro.app.features.checklist.Checklist;
import com.renlaro.app.features.checklist.ChecklistSteps;
import com.renlaro.app.features.checklist.R;

public abstract class FragmentGigChecklistBinding extends ViewDataBinding {
  public final Checklist checklistCompleteProfile;

  public final View checklistDivider;

  public final Checklist checklistPayment;

  public final Checklist checklistProfilePicture;

  public final ChecklistSteps checklistSteps;

  public final RecyclerView rvGigChecklist;

  public final MaterialToolbar toolbar;

  /**
   * Holds the last value passed to setGig. Only the subclass writes it, and getGig returns it as
   * is, which is null until it is set.
   */
  protected Gig mGig;

  public FragmentGigChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Checklist checklistCompleteProfile, View checklistDivider, Checklist checklistPayment,
      Checklist checklistProfilePicture, ChecklistSteps checklistSteps, RecyclerView rvGigChecklist,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistCompleteProfile = checklistCompleteProfile;
    this.checklistDivider = checklistDivider;
    this.checklistPayment = checklistPayment;
    this.checklistProfilePicture = checklistProfilePicture;
    this.checklistSteps = checklistSteps;
    this.rvGigChecklist = rvGigChecklist;
    this.toolbar = toolbar;
  }

  public abstract void setGig(Gig gig);

  public Gig getGig() {
    return mGig;
  }

  public static FragmentGigChecklistBinding inflate(LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // The null here selects the two-argument overload that takes a component, so the view is
    // inflated with no parent and no attachment.
    return inflate(inflater, null);
  }

  public static FragmentGigChecklistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentGigChecklistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the mapper returning a subclass for R.layout.fragment_gig_checklist. The
    // tag check in DataBinderMapperImpl throws if the inflated root carries a different tag.
    return (FragmentGigChecklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gig_checklist, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentGigChecklistBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentGigChecklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gig_checklist, null, false, component);
  }

  public static FragmentGigChecklistBinding bind(View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view instead of inflating one. The view must be the root of this
    // layout and must still carry its layout tag, or the mapper throws.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGigChecklistBinding bind(View view, Object component) {
    return (FragmentGigChecklistBinding)bind(component, view, R.layout.fragment_gig_checklist);
  }
}
