/*
 * Abstract base for the reusable checklist view, exposing its action button, arrow, checkbox,
 * description and name views plus the completed and expanded variables. Its layout id comes from
 * com.renlaro.app.R. The static inflate and bind methods pass R.layout.view_checklist to
 * ViewDataBinding, which gets ViewChecklistBindingImpl through DataBinderMapperImpl. That subclass
 * fills the fields and implements both setters.
 */
package com.renlaro.app.features.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public abstract class ViewChecklistBinding extends ViewDataBinding {
  public final MaterialButton checklistAction;

  public final AppCompatImageView checklistArrow;

  public final CheckBox checklistCheckbox;

  public final MaterialTextView checklistDescription;

  public final MaterialTextView checklistName;

  /**
   * Boxed so null can stand for unset; the concrete binding unboxes null to false.
   */
  protected Boolean mCompleted;

  /**
   * In the concrete binding, null or false hides the action and description, and true shows them.
   */
  protected Boolean mExpanded;

  public ViewChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton checklistAction, AppCompatImageView checklistArrow, CheckBox checklistCheckbox,
      MaterialTextView checklistDescription, MaterialTextView checklistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistAction = checklistAction;
    this.checklistArrow = checklistArrow;
    this.checklistCheckbox = checklistCheckbox;
    this.checklistDescription = checklistDescription;
    this.checklistName = checklistName;
  }

  public abstract void setCompleted(Boolean completed);

  public Boolean getCompleted() {
    return mCompleted;
  }

  public abstract void setExpanded(Boolean expanded);

  public Boolean getExpanded() {
    return mExpanded;
  }

  public static ViewChecklistBinding inflate(LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // The null selects the overload that takes a component, so the view is inflated with no
    // parent.
    return inflate(inflater, null);
  }

  public static ViewChecklistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewChecklistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the mapper producing a subclass for this layout. A root view with a
    // different tag makes the mapper throw.
    return (ViewChecklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_checklist, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewChecklistBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewChecklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_checklist, null, false, component);
  }

  public static ViewChecklistBinding bind(View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Binds an existing root of this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ViewChecklistBinding bind(View view, Object component) {
    return (ViewChecklistBinding)bind(component, view, R.layout.view_checklist);
  }
}
