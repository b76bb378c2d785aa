/*
 * Builds a ViewBinding for the activity_web layout that holds its root and one WebView, either by
 * inflating the layout or by looking the view up in an existing hierarchy. Both inflate overloads
 * end in bind, which fails at once if the view is missing.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.webkit.WebView;
import com.renlaro.app.R;

import androidx.viewbinding.ViewBinding;

// The binding of layout/activity_web: its views by id.
public class ActivityWebBinding implements ViewBinding {
    private final View rootView;
    public final WebView web;

    private ActivityWebBinding(View rootView, WebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies layout parameters and
        // attaching happens below; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static View findById(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static ActivityWebBinding bind(View rootView) {
        WebView web = (WebView) findById(rootView, R.id.web);
        return new ActivityWebBinding(rootView, web);
    }
}
