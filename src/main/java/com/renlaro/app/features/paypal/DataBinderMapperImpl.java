/*
 * Data binding mapper for this module that binds no layouts of its own. It only lists the mappers
 * it depends on and resolves layout tags through RadioCheckListener.layoutIds.
 */
package com.renlaro.app.features.paypal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import paypal.RadioCheckListener;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray emptyLayoutIds;
  
  static {
    emptyLayoutIds = new SparseIntArray(0);
  }
  
  @Override
  public final List collectDependencies() {
    // Three dependency mappers are added, so binding lookups this mapper cannot answer can be
    // served by the base adapters and the two app modules.
    ArrayList arrayList = new ArrayList(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.renlaro.app.androidcomponents.DataBinderMapperImpl());
    arrayList.add(new com.renlaro.app.uicomponents.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // While emptyLayoutIds is empty, get returns 0 and the check never throws, and both overloads
    // return null in every case.
    if (emptyLayoutIds.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty view array returns null before views[0] is read, which avoids an index error.
    if (views.length == 0)
      return null; 
    if (emptyLayoutIds.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    // An unknown tag gives null here and maps to 0, the same result as a null tag.
    Integer layoutId = (Integer) RadioCheckListener.layoutIds.get(tag);
    return (layoutId != null) ? layoutId.intValue() : 0;
  }
}
