package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.renlaro.app.R;

/**
 * Binding of activity_edit_profile: profile photo, name, email and phone fields, and the country
 * code picker.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

  public final CountryCodePicker ccp;

  public final TextInputEditText editEmail;

  public final TextInputEditText editFName;

  public final TextInputEditText editPhone;

  public final AppCompatImageView editProfile;

  public final MaterialTextView personaInfo;

  public final ShapeableImageView profileImage;

  public final MaterialTextView tvCcp;

  /**
   * Backs getClickListener; only a subclass can assign it, so it is null until then.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Views are handed in by the subclass that maps the layout and never change afterwards.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp,
      TextInputEditText editEmail,
      TextInputEditText editFName,
      TextInputEditText editPhone,
      AppCompatImageView editProfile,
      MaterialTextView personaInfo,
      ShapeableImageView profileImage,
      MaterialTextView tvCcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.editEmail = editEmail;
    this.editFName = editFName;
    this.editPhone = editPhone;
    this.editProfile = editProfile;
    this.personaInfo = personaInfo;
    this.profileImage = profileImage;
    this.tvCcp = tvCcp;
  }

  /**
   * Abstract: the concrete binding decides how the listener reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout params are dropped and nothing is attached.
    return inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_edit_profile, since binding goes by that layout id.
    return (ActivityEditProfileBinding) bind(component, view, R.layout.activity_edit_profile);
  }
}
