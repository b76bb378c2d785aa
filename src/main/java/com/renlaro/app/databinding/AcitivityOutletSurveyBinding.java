package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// The binding of a layout whose views nothing binds: only the app's mapper creates it (AcitivityOutletSurveyBindingImpl).
public abstract class AcitivityOutletSurveyBinding extends ViewDataBinding {

  protected AcitivityOutletSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
