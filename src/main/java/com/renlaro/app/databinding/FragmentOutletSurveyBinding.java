/*
 * Declares the view fields and factory methods for the fragment_outlet_survey layout, with one
 * Boolean variable whose setter the concrete subclass supplies. It offers only a three-argument
 * inflate and a single-argument bind. Both pass a null component straight to the library with this
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.kennyc.view.MultiStateView;
import com.renlaro.app.R;

public abstract class FragmentOutletSurveyBinding extends ViewDataBinding {

  public final MaterialButton outletConfirmBtn;

  public final RecyclerView rvOutletQuestions;

  public final MultiStateView outletStateView;

  /**
   * mIsOutletRegistration is a boxed Boolean, so getIsOutletRegistration returns null until the
   * subclass stores a value, and unboxing it unchecked can throw.
   */
  protected Boolean mIsOutletRegistration;

  protected FragmentOutletSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton outletConfirmBtn, RecyclerView rvOutletQuestions, MultiStateView outletStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outletConfirmBtn = outletConfirmBtn;
    this.rvOutletQuestions = rvOutletQuestions;
    this.outletStateView = outletStateView;
  }

  public abstract void setIsOutletRegistration(@Nullable Boolean isOutletRegistration);

  @Nullable
  public Boolean getIsOutletRegistration() {
    return mIsOutletRegistration;
  }

  @NonNull
  public static FragmentOutletSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // attachToRoot with a non-null root adds the inflated view to root; otherwise root, if given,
    // only supplies layout parameters.
    return inflateInternal(inflater, R.layout.fragment_outlet_survey, root, attachToRoot, null);
  }

  public static FragmentOutletSurveyBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return (FragmentOutletSurveyBinding) bind(null, view, R.layout.fragment_outlet_survey);
  }
}
