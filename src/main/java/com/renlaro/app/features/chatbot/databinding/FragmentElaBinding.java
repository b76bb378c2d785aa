/*
 * View binding for fragment_ela, whose root is a ConstraintLayout and whose only bound view is the
 * MessageInput. bind finds message_input under the given view. When it is absent, bind throws a
 * NullPointerException naming the missing resource, so a layout without it fails at binding time
 * rather than on first use.
 */
package com.renlaro.app.features.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.chatbot.MessageInput;
import com.renlaro.app.R;

public class FragmentElaBinding extends ViewDataBinding {
    public final MessageInput messageInput;

    protected FragmentElaBinding(View root, MessageInput messageInput) {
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
    public ConstraintLayout getRoot() {
        // The cast holds only when the layout's root is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return (ConstraintLayout) super.getRoot();
    }

    public static FragmentElaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_ela, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentElaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentElaBinding bind(View view) {
        MessageInput messageInput = view.findViewById(R.id.message_input);
        if (messageInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.message_input));
        }
        return new FragmentElaBinding(view, messageInput);
    }
}
