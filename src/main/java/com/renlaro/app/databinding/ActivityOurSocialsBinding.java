/*
 * View binding for the activity_our_socials layout. It looks up four required child views by id
 * when bound and keeps them with the root ConstraintLayout. inflate builds the tree and delegates
 * to bind. bind checks each view in turn and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.renlaro.app.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public final class ActivityOurSocialsBinding implements ViewBinding {
    public final MaterialTextView facebookBtn;
    public final MaterialTextView instagramBtn;
    public final MaterialToolbar toolbar;
    public final MaterialTextView twitterBtn;
    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout, so any other root type
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    private ActivityOurSocialsBinding(ConstraintLayout rootView, MaterialTextView facebookBtn, MaterialTextView instagramBtn, MaterialToolbar toolbar, MaterialTextView twitterBtn) {
        this.rootView = rootView;
        this.facebookBtn = facebookBtn;
        this.instagramBtn = instagramBtn;
        this.toolbar = toolbar;
        this.twitterBtn = twitterBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOurSocialsBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    public static ActivityOurSocialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only supplies layout params; the view is
        // attached separately below. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_our_socials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing it throws while the root has already
        // been added to parent.
        return bind(root);
    }

    public static ActivityOurSocialsBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so on failure it names the first missing
        // view; for example, if instagramBtn is absent, id is R.id.instagramBtn.
        int id = R.id.facebookBtn;
        MaterialTextView facebookBtn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (facebookBtn != null) {
            id = R.id.instagramBtn;
            MaterialTextView instagramBtn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (instagramBtn != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.twitterBtn;
                    MaterialTextView twitterBtn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (twitterBtn != null) {
                        return new ActivityOurSocialsBinding((ConstraintLayout) rootView, facebookBtn, instagramBtn, toolbar, twitterBtn);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
