/*
 * View binding for activity_chat that exposes its MessageInput, built on the data-binding base
 * class but with no variables or expressions. inflate first inflates the layout detached and adds
 * it to the root afterwards, then passes the view to bind. bind looks up the required message
 * input and throws if the layout lacks it.
 */
package com.renlaro.app.features.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import app.chatbot.MessageInput;
import com.renlaro.app.R;

public class ActivityChatBinding extends ViewDataBinding {
    public final MessageInput messageInput;

    protected ActivityChatBinding(View root, MessageInput messageInput) {
        // The binding component is null and there are zero local fields. With no observable fields
        // to track, onFieldChange returns false.
        super(null, root, 0);
        this.messageInput = messageInput;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated with attachToRoot false so that inflate returns the layout's own
        // root, which bind needs. When attachToRoot is true, the view is attached after inflation.
        View view = inflater.inflate(R.layout.activity_chat, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the returned view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityChatBinding bind(View view) {
        MessageInput messageInput = view.findViewById(R.id.message_input);
        if (messageInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.message_input));
        }
        return new ActivityChatBinding(view, messageInput);
    }
}
