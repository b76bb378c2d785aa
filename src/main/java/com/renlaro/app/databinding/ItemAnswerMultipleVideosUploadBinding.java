/*
 * Holds typed references to the views of the item_answer_multiple_videos_upload layout, including
 * the thumbnails frame and the compress progress text, plus two bindable Integer values, question
 * position and video size. The concrete subclass turns those values into view state. The static
 * inflate and bind factories all end in ViewDataBinding: they either inflate that layout or attach
 * to a view that already exists. The overloads without a component use DataBindingUtil's default
 * component. The setters are abstract, so changes go through the subclass, which marks them dirty
 * and schedules a rebind; the getters only return the stored fields.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public abstract class ItemAnswerMultipleVideosUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout answerInputLayout;

  @NonNull
  public final TextView compressProgressTv;

  @NonNull
  public final RecyclerView multipleVideosRv;

  @NonNull
  public final AppCompatTextView multipleVideosTitleTv;

  @NonNull
  public final TextInputEditText takeVideoBtn;

  /**
   * Unlike the image item's frame, this frame is exposed publicly, yet the subclass still drives
   * its visibility from videoSize.
   */
  @NonNull
  public final FrameLayout thumbnailsFl;

  @NonNull
  public final MaterialTextView videoPositionTv;

  /**
   * Zero-based; the subclass shows it plus one, or hides the label when the value is below zero.
   */
  @Bindable
  protected Integer mQuestionPos;

  /**
   * Null is allowed and unboxes to zero, which hides the thumbnails frame.
   */
  @Bindable
  protected Integer mVideoSize;

  /**
   * Receives child views that the subclass has already resolved from its bindings array;
   * _localFieldCount is the number of observed fields, passed as zero by the subclass.
   */
  public ItemAnswerMultipleVideosUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout answerInputLayout, TextView compressProgressTv,
      RecyclerView multipleVideosRv, AppCompatTextView multipleVideosTitleTv,
      TextInputEditText takeVideoBtn, FrameLayout thumbnailsFl, MaterialTextView videoPositionTv) {
    // The superclass keeps the root and the component, which later rebinding and unbinding depend
    // on.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerInputLayout = answerInputLayout;
    this.compressProgressTv = compressProgressTv;
    this.multipleVideosRv = multipleVideosRv;
    this.multipleVideosTitleTv = multipleVideosTitleTv;
    this.takeVideoBtn = takeVideoBtn;
    this.thumbnailsFl = thumbnailsFl;
    this.videoPositionTv = videoPositionTv;
  }

  public abstract void setQuestionPos(@Nullable Integer questionPos);

  @Nullable
  public Integer getQuestionPos() {
    return mQuestionPos;
  }

  public abstract void setVideoSize(@Nullable Integer videoSize);

  @Nullable
  public Integer getVideoSize() {
    return mVideoSize;
  }

  @NonNull
  public static ItemAnswerMultipleVideosUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the app-wide component, so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerMultipleVideosUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type; attachToRoot only matters when
    // root is non-null.
    return ViewDataBinding.<ItemAnswerMultipleVideosUploadBinding>inflateInternal(inflater, com.renlaro.app.R.layout.item_answer_multiple_videos_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerMultipleVideosUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerMultipleVideosUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemAnswerMultipleVideosUploadBinding>inflateInternal(inflater, com.renlaro.app.R.layout.item_answer_multiple_videos_upload, null, false, component);
  }

  public static ItemAnswerMultipleVideosUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerMultipleVideosUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast holds only for views inflated from the same
    // layout.
    return (ItemAnswerMultipleVideosUploadBinding)bind(component, view, com.renlaro.app.R.layout.item_answer_multiple_videos_upload);
  }
}
