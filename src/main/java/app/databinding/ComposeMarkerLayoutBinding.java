/*
 * Wraps the compose_marker_layout layout, whose root is a FrameLayout. Both inflate overloads
 * inflate the layout and hand the root to bind, which checks it and wraps it; getRoot then returns
 * that same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renlaro.app.R;

public final class ComposeMarkerLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ComposeMarkerLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ComposeMarkerLayoutBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the view is never attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ComposeMarkerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach the view; parent only supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.compose_marker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComposeMarkerLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        return new ComposeMarkerLayoutBinding((FrameLayout) rootView);
    }
}
