package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// The binding of a layout whose views nothing binds: only the app's mapper creates it (ItemLandingPageBindingImpl).
public abstract class ItemLandingPageBinding extends ViewDataBinding {

  protected ItemLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
