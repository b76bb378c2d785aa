/*
 * Maps this module's three data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local index from 1 to 3 through layoutIds. getDataBinder then checks the
 * root view's tag before it builds the matching Impl, and a layout missing from the table gives
 * null. collectDependencies names further mappers the data-binding library can consult for other
 * layouts. getLayoutId resolves a tag string through a separate shared table.
 */
package com.renlaro.app.features.checklist;

import util.Logger2;

import app.features.checklist.DataBindingLayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.features.checklist.databinding.FragmentGigChecklistBindingImpl;
import com.renlaro.app.features.checklist.databinding.ItemEventFlagChecklistBindingImpl;
import com.renlaro.app.features.checklist.databinding.ViewChecklistBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used below. SparseIntArray.get
   * returns 0 for a missing key, which is why callers test for a value above zero.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_gig_checklist, 1);
    layoutIds.put(R.layout.item_event_flag_checklist, 2);
    layoutIds.put(R.layout.view_checklist, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renlaro.app.androidcomponents.DataBinderMapperImpl());
    result.add(new com.renlaro.app.uicomponents.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(View view, int layoutId) {
    // For example, R.layout.view_checklist gives 3 and reaches the third case, while any layout
    // not put in the static block gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the exact string expected for the layout. A null tag fails before the
      // switch, and a different tag throws IllegalArgumentException.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_gig_checklist_0".equals(tag)) {
            return new FragmentGigChecklistBindingImpl(null, view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_gig_checklist is invalid. Received: "));
        }
        case  2: {
          if("layout/item_event_flag_checklist_0".equals(tag)) {
            return new ItemEventFlagChecklistBindingImpl(null, view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_event_flag_checklist is invalid. Received: "));
        }
        case  3: {
          if("layout/view_checklist_0".equals(tag)) {
            return new ViewChecklistBindingImpl(null, view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_checklist is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null. Otherwise only the first view's tag is checked for null, and
    // every path that does not throw ends in null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from DataBindingLayoutIds.layoutIds both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) DataBindingLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
