/*
 * Holds the views of the item_multiple_lines_text_box layout as final fields and declares two
 * bindable values, a Question and its position, whose setters a concrete subclass implements to
 * turn them into view updates. The inflate overloads build the views from that layout resource,
 * and the bind overloads wrap views that already exist. Every path ends in ViewDataBinding and
 * uses DataBindingUtil's default component unless a component is passed. The getters only return
 * the last stored values, which are null until a setter runs.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemMultipleLinesTextBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText content;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final MaterialTextView multipleLinesPositionTv;

  @NonNull
  public final TextInputLayout outlineTextInput;

  /**
   * Written only by the subclass's setData; nothing here reads it besides getData.
   */
  @Bindable
  protected Question mData;

  /**
   * Boxed so callers can pass null; how null is shown is decided in the subclass's binding pass.
   */
  @Bindable
  protected Integer mQuestionPos;

  /**
   * Takes views the subclass has already found; _localFieldCount is how many observable fields the
   * binding will watch and goes straight to ViewDataBinding.
   */
  public ItemMultipleLinesTextBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText content, AppCompatTextView label, MaterialTextView multipleLinesPositionTv,
      TextInputLayout outlineTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.label = label;
    this.multipleLinesPositionTv = multipleLinesPositionTv;
    this.outlineTextInput = outlineTextInput;
  }

  public abstract void setData(@Nullable Question data);

  @Nullable
  public Question getData() {
    return mData;
  }

  public abstract void setQuestionPos(@Nullable Integer questionPos);

  @Nullable
  public Integer getQuestionPos() {
    return mQuestionPos;
  }

  @NonNull
  public static ItemMultipleLinesTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is also added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleLinesTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleLinesTextBoxBinding>inflateInternal(inflater, R.layout.item_multiple_lines_text_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleLinesTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleLinesTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleLinesTextBoxBinding>inflateInternal(inflater, R.layout.item_multiple_lines_text_box, null, false, component);
  }

  public static ItemMultipleLinesTextBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultipleLinesTextBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Precondition: view must be the root of an item_multiple_lines_text_box layout for the cast
    // to hold.
    return (ItemMultipleLinesTextBoxBinding)bind(component, view, R.layout.item_multiple_lines_text_box);
  }
}
