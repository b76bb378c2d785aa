/*
 * View binding that looks up four child views, two Space views, an AppCompatEditText and a
 * FrameLayout, under a root view. bind fetches them in a fixed order and throws on the first one
 * that is absent. inflate adds the layout to a required parent and binds that parent, so the
 * parent becomes the root that getRoot returns.
 */
package com.renlaro.app.features.chatbot.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatEditText;

public final class ViewMessageInputBinding implements ViewBinding {
    public final Space attachmentButtonSpace;
    public final AppCompatEditText messageInput;
    public final FrameLayout messageSendButton;
    public final Space sendButtonSpace;
    private final View rootView;

    private ViewMessageInputBinding(View view, Space space, AppCompatEditText appCompatEditText, FrameLayout frameLayout, Space space2) {
        this.rootView = view;
        this.attachmentButtonSpace = space;
        this.messageInput = appCompatEditText;
        this.messageSendButton = frameLayout;
        this.sendButtonSpace = space2;
    }

    public static ViewMessageInputBinding bind(View view) {
        int i;
        // The lookups stop at the first missing child, and i records its id so the error message
        // names exactly that view through its resource name.
        Space space = (Space) ViewBindings.findChildViewById(view, 2131296435);
        if (space != null) {
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131297001);
            if (appCompatEditText != null) {
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131297002);
                if (frameLayout != null) {
                    Space space2 = (Space) ViewBindings.findChildViewById(view, 2131297296);
                    if (space2 != null) {
                        return new ViewMessageInputBinding(view, space, appCompatEditText, frameLayout, space2);
                    }
                    i = 2131297296;
                } else {
                    i = 2131297002;
                }
            } else {
                i = 2131297001;
            }
        } else {
            i = 2131296435;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewMessageInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup, so bind searches for
            // the children inside the parent itself.
            layoutInflater.inflate(2131493140, viewGroup);
            return bind(viewGroup);
        }
        // A null parent fails here with the message "parent" before anything is inflated.
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
