/*
 * Maps a layout id and its root view to the generated binding, here only for item_message_time.
 */
package com.renlaro.app.features.chatbot;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.features.chatbot.databinding.ItemMessageTimeBindingImpl;

/** The chatbot module's data-binding mapper (named by com.renlaro.app.DataBinderMapperImpl): its layouts' bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // Both the layout id and the root view's generated tag must match. Any other pair returns
        // null, and the caller gets no binding.
        if (layoutId == com.renlaro.app.R.layout.item_message_time && "layout/item_message_time_0".equals(view.getTag())) {
            return new ItemMessageTimeBindingImpl(null, view);
        }
        return null;
    }
}
