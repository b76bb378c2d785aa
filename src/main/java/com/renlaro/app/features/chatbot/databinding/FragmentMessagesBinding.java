/*
 * View binding for fragment_messages that holds five views: the Ela help message, the message
 * list, the toolbar, an empty-state view and a MultiStateView. bind looks each one up by id in
 * declaration order and throws a NullPointerException naming the first one missing, so a partly
 * bound object is never built. The binding has no variables, so setVariable rejects every id and
 * executeBindings does nothing.
 */
package com.renlaro.app.features.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.kennyc.view.MultiStateView;
import com.renlaro.app.R;

public class FragmentMessagesBinding extends ViewDataBinding {
    public final MaterialTextView elaHelpMessage;
    public final RecyclerView messagesRv;
    public final MaterialToolbar toolbar;
    /**
     * Typed as a plain View, so any view type under messages_empty_view satisfies bind.
     */
    public final View messagesEmptyView;
    public final MultiStateView msv;

    /**
     * The constructor takes the views by position, so callers must pass them in this parameter
     * order. This order differs from the order of the field assignments below.
     */
    protected FragmentMessagesBinding(View root, MaterialTextView elaHelpMessage, RecyclerView messagesRv, MaterialToolbar toolbar, View messagesEmptyView, MultiStateView msv) {
        super(null, root, 0);
        this.messagesEmptyView = messagesEmptyView;
        this.msv = msv;
        this.elaHelpMessage = elaHelpMessage;
        this.messagesRv = messagesRv;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data-binding runtime that this layout does not handle the
        // variable id.
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules executeBindings, which is empty here, so invalidating has no
        // visible effect.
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
        return (ConstraintLayout) super.getRoot();
    }

    public static FragmentMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated unattached so that the layout root itself is returned. It is
        // added to root only when attachToRoot is true, and in that case root must not be null.
        View view = inflater.inflate(R.layout.fragment_messages, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMessagesBinding bind(View view) {
        MaterialTextView elaHelpMessage = view.findViewById(R.id.ela_help_message);
        if (elaHelpMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ela_help_message));
        }
        RecyclerView messagesRv = view.findViewById(R.id.messages_rv);
        if (messagesRv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.messages_rv));
        }
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        View messagesEmptyView = view.findViewById(R.id.messages_empty_view);
        if (messagesEmptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.messages_empty_view));
        }
        MultiStateView msv = view.findViewById(R.id.msv);
        if (msv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.msv));
        }
        return new FragmentMessagesBinding(view, elaHelpMessage, messagesRv, toolbar, messagesEmptyView, msv);
    }
}
