/*
 * Declares the binding type for the help-center layout. It holds a typed reference to the toolbar
 * and to each clickable text view, and offers static factories that either inflate
 * R.layout.activity_help_center or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The object
 * returned is therefore the subclass the data-binding mapper registers for this layout, and the
 * fields below are filled by that subclass.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {

  public final MaterialTextView consentLetterBtn;

  public final MaterialTextView helpCenterFaqsBtn;

  public final MaterialTextView helpCenterReportIssueBtn;

  public final MaterialTextView helpCenterWhatsappBtn;

  public final MaterialToolbar helpToolbar;

  public final MaterialTextView mappersGuideBtn;

  /**
   * Subclasses pass in the views they have already found in the layout. Because the fields are
   * final, these references stay fixed for the life of the binding and are never looked up again.
   */
  public ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView consentLetterBtn, MaterialTextView helpCenterFaqsBtn,
      MaterialTextView helpCenterReportIssueBtn, MaterialTextView helpCenterWhatsappBtn,
      MaterialToolbar helpToolbar, MaterialTextView mappersGuideBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentLetterBtn = consentLetterBtn;
    this.helpCenterFaqsBtn = helpCenterFaqsBtn;
    this.helpCenterReportIssueBtn = helpCenterReportIssueBtn;
    this.helpCenterWhatsappBtn = helpCenterWhatsappBtn;
    this.helpToolbar = helpToolbar;
    this.mappersGuideBtn = mappersGuideBtn;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload with a null component. That overload inflates without
    // a parent, so the returned root is not attached anywhere and the caller must set it as
    // content or add it to a view.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Passing null as the component keeps this overload on the default path while still honouring
    // root and attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is the same one that bind uses below, so both routes resolve to
    // the same binding subclass.
    return inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_help_center, so that
    // the mapper hands back this type.
    return (ActivityHelpCenterBinding) bind(component, view, R.layout.activity_help_center);
  }
}
