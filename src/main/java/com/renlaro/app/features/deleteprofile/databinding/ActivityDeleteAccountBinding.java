/*
 * Gives typed access to the toolbar, confirmation field and delete button of the
 * activity_delete_account layout. inflate() creates the layout without a parent and hands the root
 * to bind(), which looks the three children up by id and wraps them with the root; getRoot()
 * returns that root for the activity to show.
 */
package com.renlaro.app.features.deleteprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.renlaro.app.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final EditText confirmDeleteEdt;
    @NonNull
    public final MaterialButton btnDelete;

    private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull EditText confirmDeleteEdt, @NonNull MaterialButton btnDelete) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.confirmDeleteEdt = confirmDeleteEdt;
        this.btnDelete = btnDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and left unattached, so the caller decides where the
        // returned root goes.
        return bind(inflater.inflate(R.layout.activity_delete_account, null, false));
    }

    @NonNull
    public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException; the children are
        // found by id beneath it.
        return new ActivityDeleteAccountBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.confirm_delete_edt), rootView.findViewById(R.id.btn_delete));
    }
}
