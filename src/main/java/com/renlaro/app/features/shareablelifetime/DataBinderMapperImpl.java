/*
 * Resolves data-binding classes for this module's layouts and defers any layout it does not map to
 * the three mappers from collectDependencies. Layout ids are checked through idLookup, and layout
 * names become ids through RadioCheckListener.layoutIds.
 */
package com.renlaro.app.features.shareablelifetime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import lifetime.RadioCheckListener;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray idLookup;

    static {
        idLookup = new SparseIntArray(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // The list starts with the library's base adapters, followed by the two module mappers;
        // the capacity matches the three entries.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renlaro.app.androidcomponents.DataBinderMapperImpl());
        arrayList.add(new com.renlaro.app.uicomponents.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get gives 0 for an absent id, so an unmapped id returns null, as does a
        // tagged view. Only a mapped id on an untagged view throws.
        if (idLookup.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View[] viewArr, int layoutId) {
        // This guard stops viewArr[0] from being read on an empty array.
        if (viewArr.length == 0) {
            return null;
        }
        int mappedId = idLookup.get(layoutId);
        if (mappedId <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null name, or a name the map lacks, gives 0.
        if (str == null || (num = (Integer) RadioCheckListener.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
