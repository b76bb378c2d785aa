/*
 * Builds a ViewBinding for the bottom_drop_down layout that holds its root plus four views looked
 * up by id: an edit text, a TextInputLayout, an image view and a RecyclerView. Both inflate
 * overloads end in bind, which looks each view up in turn and stops with an exception at the first
 * id that is missing.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

import androidx.viewbinding.ViewBinding;

// The binding of layout/bottom_drop_down: its views by id.
public class BottomDropDownBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatEditText et;
    public final TextInputLayout tet;
    public final AppCompatImageView ivCancel;
    public final RecyclerView revDropDownList;

    private BottomDropDownBinding(View rootView, AppCompatEditText et, TextInputLayout tet, AppCompatImageView ivCancel, RecyclerView revDropDownList) {
        this.rootView = rootView;
        this.et = et;
        this.tet = tet;
        this.ivCancel = ivCancel;
        this.revDropDownList = revDropDownList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BottomDropDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomDropDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout parameters;
        // the explicit addView attaches only when asked, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bottom_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static View findById(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // The message carries the full resource name of the missing id rather than the raw
            // integer.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static BottomDropDownBinding bind(View rootView) {
        // Each cast assumes the view with that id has that class; a view of another class throws
        // ClassCastException.
        AppCompatEditText et = (AppCompatEditText) findById(rootView, R.id.et);
        TextInputLayout tet = (TextInputLayout) findById(rootView, R.id.tet);
        AppCompatImageView ivCancel = (AppCompatImageView) findById(rootView, R.id.ivCancel);
        RecyclerView revDropDownList = (RecyclerView) findById(rootView, R.id.revDropDownList);
        return new BottomDropDownBinding(rootView, et, tet, ivCancel, revDropDownList);
    }
}
