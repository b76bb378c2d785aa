/*
 * Maps a layout id and its inflated root view to the generated binding for one of three outlet
 * item layouts, returning null when no pair matches.
 */
package com.renlaro.app.features.outlets;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.features.outlets.databinding.ItemNearbyHorizontalOutletBindingImpl;
import com.renlaro.app.features.outlets.databinding.ItemNearbyVerticalOutletBindingImpl;
import com.renlaro.app.features.outlets.databinding.ItemOutletBindingImpl;

/** The outlets module's data-binding mapper (named by com.renlaro.app.DataBinderMapperImpl): its layouts' bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        Object tag = view.getTag();
        // Both the layout id and the root's tag must match; a view with another tag or no tag
        // falls through to the next check even when the id is right.
        if (layoutId == R.layout.item_nearby_horizontal_outlet && "layout/item_nearby_horizontal_outlet_0".equals(tag)) {
            return new ItemNearbyHorizontalOutletBindingImpl(null, view);
        }
        if (layoutId == R.layout.item_nearby_vertical_outlet && "layout/item_nearby_vertical_outlet_0".equals(tag)) {
            return new ItemNearbyVerticalOutletBindingImpl(null, view);
        }
        if (layoutId == R.layout.item_outlet && "layout/item_outlet_0".equals(tag)) {
            return new ItemOutletBindingImpl(null, view);
        }
        // Reached for any layout id not listed above, and for a listed id whose root carries the
        // wrong tag.
        return null;
    }
}
