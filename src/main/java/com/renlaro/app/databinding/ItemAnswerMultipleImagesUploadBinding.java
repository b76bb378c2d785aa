/*
 * Holds typed references to the views of the item_answer_multiple_images_upload layout, plus two
 * bindable Integer values, image size and question position, that its concrete subclass turns into
 * view state. The static inflate and bind factories all end in ViewDataBinding. Either they
 * inflate that layout, or they attach to a view that already exists. The overloads without a
 * component pass DataBindingUtil's default component. The setters are abstract, so every write
 * goes through the subclass, which records the change and schedules a rebind. The getters only
 * return the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemAnswerMultipleImagesUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout answerInputLayout;

  @NonNull
  public final MaterialTextView multipleImagesPositionTv;

  @NonNull
  public final RecyclerView multipleImagesRv;

  @NonNull
  public final AppCompatTextView multipleImagesTitleTv;

  @NonNull
  public final TextInputEditText takePhotoBtn;

  /**
   * Stored by the subclass setter; null is allowed and unboxes to zero when bindings run.
   */
  @Bindable
  protected Integer mImageSize;

  /**
   * A zero-based position that the subclass shows as a one-based label, or hides when it is below
   * zero.
   */
  @Bindable
  protected Integer mQuestionPos;

  /**
   * Receives child views that the subclass has already resolved from its bindings array;
   * _localFieldCount is the number of observed fields, which the subclass passes as zero.
   */
  public ItemAnswerMultipleImagesUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout answerInputLayout,
      MaterialTextView multipleImagesPositionTv, RecyclerView multipleImagesRv,
      AppCompatTextView multipleImagesTitleTv, TextInputEditText takePhotoBtn) {
    // The superclass keeps the root and the component, which the rebind and unbind machinery later
    // needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerInputLayout = answerInputLayout;
    this.multipleImagesPositionTv = multipleImagesPositionTv;
    this.multipleImagesRv = multipleImagesRv;
    this.multipleImagesTitleTv = multipleImagesTitleTv;
    this.takePhotoBtn = takePhotoBtn;
  }

  public abstract void setImageSize(@Nullable Integer imageSize);

  @Nullable
  public Integer getImageSize() {
    return mImageSize;
  }

  public abstract void setQuestionPos(@Nullable Integer questionPos);

  @Nullable
  public Integer getQuestionPos() {
    return mQuestionPos;
  }

  @NonNull
  public static ItemAnswerMultipleImagesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that have no custom component need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerMultipleImagesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type; attachToRoot only has effect when
    // root is non-null, as with LayoutInflater.
    return ViewDataBinding.<ItemAnswerMultipleImagesUploadBinding>inflateInternal(inflater, com.renlaro.app.R.layout.item_answer_multiple_images_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerMultipleImagesUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerMultipleImagesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ItemAnswerMultipleImagesUploadBinding>inflateInternal(inflater, com.renlaro.app.R.layout.item_answer_multiple_images_upload, null, false, component);
  }

  public static ItemAnswerMultipleImagesUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerMultipleImagesUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast holds only for views inflated from
    // this same layout.
    return (ItemAnswerMultipleImagesUploadBinding)bind(component, view, com.renlaro.app.R.layout.item_answer_multiple_images_upload);
  }
}
