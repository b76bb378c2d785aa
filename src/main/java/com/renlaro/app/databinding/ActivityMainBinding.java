/*
 * Declares the binding for the main layout. It holds typed references to the view pager and its
 * dots indicator, the login and sign-up buttons, the social sign-in cards with the Facebook
 * LoginButton, the language switch, and layout helpers such as a guideline. It carries one
 * bindable variable, a click listener, kept in a protected field that a concrete subclass sets
 * through the abstract setter. Its static factories inflate or bind R.layout.activity_main through
 * ViewDataBinding, so the data-binding mapper supplies that subclass.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renlaro.app.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {

  public final LinearLayoutCompat btn;

  public final MaterialButton btnLogin;

  public final MaterialButton btnSignUp;

  /**
   * Holds the last value passed to setClickListener. It is null until one is set and is returned
   * unchanged by getClickListener.
   */
  protected View.OnClickListener mClickListener;

  public final AppCompatTextView changeLanguage;

  /**
   * This is the Facebook SDK's LoginButton, distinct from the facebook field, which is a
   * MaterialCardView.
   */
  public final LoginButton faceBookBtn;

  public final MaterialCardView facebook;

  public final MaterialCardView google;

  public final Guideline guildThree;

  public final AppCompatImageView languageIcon;

  public final LinearLayoutCompat linerLine;

  /**
   * The dots indicator paired with mainVp, the ViewPager2 held below.
   */
  public final DotsIndicator mainIndicator;

  public final ViewPager2 mainVp;

  public final LinearLayoutCompat socialLayout;

  public final AppCompatTextView tvOr;

  /**
   * Subclasses supply the views in parameter order. Since the fields are final, they are fixed
   * once construction ends.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btn, MaterialButton btnLogin, MaterialButton btnSignUp,
      AppCompatTextView changeLanguage, LoginButton faceBookBtn, MaterialCardView facebook,
      MaterialCardView google, Guideline guildThree, AppCompatImageView languageIcon,
      LinearLayoutCompat linerLine, DotsIndicator mainIndicator, ViewPager2 mainVp,
      LinearLayoutCompat socialLayout, AppCompatTextView tvOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.changeLanguage = changeLanguage;
    this.faceBookBtn = faceBookBtn;
    this.facebook = facebook;
    this.google = google;
    this.guildThree = guildThree;
    this.languageIcon = languageIcon;
    this.linerLine = linerLine;
    this.mainIndicator = mainIndicator;
    this.mainVp = mainVp;
    this.socialLayout = socialLayout;
    this.tvOr = tvOr;
  }

  /**
   * How the listener reaches the views is left to the subclass; getClickListener only reports the
   * stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // The null selects the overload that takes a component and no parent, so the root comes back
    // detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // A null component keeps this on the default path while honouring root and attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through inflateInternal with R.layout.activity_main, the layout id that every factory
    // here shares.
    return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument overload, fixed to no parent and attachToRoot
    // false.
    return inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_main, so the mapper returns this type.
    return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
  }
}
