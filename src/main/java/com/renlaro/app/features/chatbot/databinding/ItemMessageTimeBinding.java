/*
 * Abstract data-binding base for item_message_time that holds its messageTime text view. The
 * concrete ItemMessageTimeBindingImpl is created by the chatbot module's mapper.
 */
package com.renlaro.app.features.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_message_time: the date header between the chat's messages. */
public abstract class ItemMessageTimeBinding extends ViewDataBinding {
    public final TextView messageTime;

    protected ItemMessageTimeBinding(Object bindingComponent, View root, int localFieldCount, TextView messageTime) {
        super(bindingComponent, root, localFieldCount);
        this.messageTime = messageTime;
    }

    public static ItemMessageTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates through the data-binding runtime, which picks the binding class
        // from the layout's tag, so its result has to be cast to this type.
        return (ItemMessageTimeBinding) ViewDataBinding.inflateInternal(inflater, com.renlaro.app.R.layout.item_message_time, parent, attachToParent, null);
    }
}
