/*
 * Typed holder for the item_ranking layout: a position label, two text labels and a RecyclerView.
 * Its single bindable variable is the question position; the concrete subclass implements the
 * setter, and the getter here returns the stored field. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_ranking, using DataBindingUtil's
 * default component unless one is passed.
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

import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public abstract class ItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView positionTv;

  @NonNull
  public final AppCompatTextView rankingInstructionTv;

  @NonNull
  public final AppCompatTextView rankingQuestionTv;

  @NonNull
  public final RecyclerView rankingRv;

  /**
   * Null until setQuestionPos is called, and it holds whatever Integer the caller passes,
   * including null.
   */
  @Bindable
  protected Integer mQuestionPos;

  /**
   * Called by the concrete subclass with the views already cast from its bindings array, in this
   * parameter order.
   */
  public ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView positionTv, AppCompatTextView rankingInstructionTv,
      AppCompatTextView rankingQuestionTv, RecyclerView rankingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionTv = positionTv;
    this.rankingInstructionTv = rankingInstructionTv;
    this.rankingQuestionTv = rankingQuestionTv;
    this.rankingRv = rankingRv;
  }

  public abstract void setQuestionPos(@Nullable Integer questionPos);

  @Nullable
  public Integer getQuestionPos() {
    return mQuestionPos;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the item is added to
   * root immediately.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
  }

  /**
   * The view must have been inflated from item_ranking.
   */
  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
  }
}
