/*
 * Inflates the add-new-shop layout and holds typed references to its root ConstraintLayout, the
 * add button, the status text view and the guideline. Both inflate overloads end in bind, which
 * looks up the three views by id in turn and either builds the holder or throws naming the first
 * id it could not find.
 */
package com.renlaro.app.features.outlets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.renlaro.app.R;

public final class ViewAddNewShopBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton addNewShopBtn;

    public final TextView findingShopTv;

    public final Guideline guideline;

    private ViewAddNewShopBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addNewShopBtn,
            @NonNull TextView findingShopTv,
            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.addNewShopBtn = addNewShopBtn;
        this.findingShopTv = findingShopTv;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddNewShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ViewAddNewShopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Passing the parent with attach set to false lets the inflater build layout
                // params from the parent without adding the view, so that attaching happens at
                // most once, in the branch below.
                View root = inflater.inflate(R.layout.view_add_new_shop, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ViewAddNewShopBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id of the
        // view that was not found.
        missingId: {
            id = R.id.add_new_shop_btn;
            MaterialButton addNewShopBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addNewShopBtn != null) {
                id = R.id.finding_shop_tv;
                TextView findingShopTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (findingShopTv != null) {
                    id = R.id.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        // The cast expects the root view of this layout to be a ConstraintLayout.
                        return new ViewAddNewShopBinding((ConstraintLayout) rootView, addNewShopBtn,
                                findingShopTv, guideline);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName returns the full "package:type/entry" form, which makes the exception
        // message name the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
