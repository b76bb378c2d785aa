/*
 * Abstract base for one event-flag row, whose only view is the root Checklist. It declares the
 * completed and eventFlag variables, whose setters the concrete class implements. Its static
 * inflate and bind methods pass R.layout.item_event_flag_checklist to ViewDataBinding, which
 * obtains ItemEventFlagChecklistBindingImpl through DataBinderMapperImpl.
 */
package com.renlaro.app.features.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.core.data.model.response.EventFlag;
import com.renlaro.app.features.checklist.Checklist;
import com.renlaro.app.features.checklist.R;

public abstract class ItemEventFlagChecklistBinding extends ViewDataBinding {
  /**
   * Refers to the root view itself, because the layout has no other bound view.
   */
  public final Checklist checklistItem;

  /**
   * Boxed so it can be null before setCompleted is called; the concrete binding reads null as
   * false.
   */
  protected Boolean mCompleted;

  protected EventFlag mEventFlag;

  public ItemEventFlagChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Checklist checklistItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistItem = checklistItem;
  }

  public abstract void setCompleted(Boolean completed);

  public Boolean getCompleted() {
    return mCompleted;
  }

  public abstract void setEventFlag(EventFlag eventFlag);

  public EventFlag getEventFlag() {
    return mEventFlag;
  }

  public static ItemEventFlagChecklistBinding inflate(LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // The null selects the overload that takes a component, so inflation has no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  public static ItemEventFlagChecklistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemEventFlagChecklistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemEventFlagChecklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event_flag_checklist, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemEventFlagChecklistBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemEventFlagChecklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event_flag_checklist, null, false, component);
  }

  public static ItemEventFlagChecklistBinding bind(View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // The view must be the root of this layout and still carry its layout tag, otherwise the
    // mapper throws.
    return bind(view, null);
  }

  @Deprecated
  public static ItemEventFlagChecklistBinding bind(View view, Object component) {
    return (ItemEventFlagChecklistBinding)bind(component, view, R.layout.item_event_flag_checklist);
  }
}
