package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// The binding of a layout whose views nothing binds: only the app's mapper creates it (DialogYearReviewBannerBindingImpl).
public abstract class DialogYearReviewBannerBinding extends ViewDataBinding {

  protected DialogYearReviewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
