/*
 * Holds the eleven views of the profile screen and wires one click listener to the picture, edit
 * icon and log-out card. bind requires every one of the eleven ids, and both inflate overloads go
 * through it. The listener is applied directly in setClickListener, so executeBindings is empty,
 * setVariable accepts nothing and the binding never reports pending work.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public class FragmentMyProfileBinding extends ViewDataBinding {
    public final MaterialButton btnYearReview;
    public final MaterialCardView cardLogout;
    public final AppCompatImageView editProfile;
    /**
     * Kept as a plain View, so callers get no widget-specific methods; bind still fails if
     * name_space is absent.
     */
    public final View nameSpace;
    public final ShapeableImageView profileImage;
    public final MaterialToolbar profileToolbar;
    public final RecyclerView rvProfile;
    public final SwipeRefreshLayout swipe;
    public final MaterialTextView tvContact;
    public final MaterialTextView tvEmail;
    public final MaterialTextView tvFName;
    /**
     * Last listener passed to setClickListener, returned by getClickListener; the three views keep
     * their own references.
     */
    protected View.OnClickListener mClickListener;

    protected FragmentMyProfileBinding(View root, MaterialButton btnYearReview, MaterialCardView cardLogout, AppCompatImageView editProfile, View nameSpace, ShapeableImageView profileImage, MaterialToolbar profileToolbar, RecyclerView rvProfile, SwipeRefreshLayout swipe, MaterialTextView tvContact, MaterialTextView tvEmail, MaterialTextView tvFName) {
        // Registers no binding component and no observable fields, so field changes never reach
        // onFieldChange.
        super(null, root, 0);
        this.btnYearReview = btnYearReview;
        this.cardLogout = cardLogout;
        this.editProfile = editProfile;
        this.nameSpace = nameSpace;
        this.profileImage = profileImage;
        this.profileToolbar = profileToolbar;
        this.rvProfile = rvProfile;
        this.swipe = swipe;
        this.tvContact = tvContact;
        this.tvEmail = tvEmail;
        this.tvFName = tvFName;
    }

    /**
     * The year-review button, toolbar and swipe layout get no listener here. The shared listener
     * has to branch on view id, and null detaches it from all three views. requestRebind runs only
     * the empty executeBindings.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // the layout binds the click variable to the picture, the edit icon and the log-out card
        profileImage.setOnClickListener(clickListener);
        editProfile.setOnClickListener(clickListener);
        cardLogout.setOnClickListener(clickListener);
        requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Returns false for every id, so the listener is set only through setClickListener.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * False at all times since executeBindings has no deferred work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to run, since the listener is applied eagerly and no other variable exists.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Throws ClassCastException unless the root of fragment_my_profile is a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) super.getRoot();
    }

    /**
     * Inflates without attaching so the parent still supplies layout parameters, then adds the
     * view when attachToRoot is true. That path needs a non-null root or addView throws
     * NullPointerException.
     */
    public static FragmentMyProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_my_profile, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Uses a null parent, so the returned root is unattached.
     */
    public static FragmentMyProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up the eleven views in declaration order and throws a NullPointerException naming the
     * first absent resource, so no binding with a null field is built. For example, a layout
     * missing tv_email passes nine lookups and fails on the tenth.
     */
    public static FragmentMyProfileBinding bind(View view) {
        MaterialButton btnYearReview = view.findViewById(R.id.btn_year_review);
        if (btnYearReview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_year_review));
        }
        MaterialCardView cardLogout = view.findViewById(R.id.card_logout);
        if (cardLogout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.card_logout));
        }
        AppCompatImageView editProfile = view.findViewById(R.id.edit_profile);
        if (editProfile == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.edit_profile));
        }
        View nameSpace = view.findViewById(R.id.name_space);
        if (nameSpace == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.name_space));
        }
        ShapeableImageView profileImage = view.findViewById(R.id.profile_image);
        if (profileImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.profile_image));
        }
        MaterialToolbar profileToolbar = view.findViewById(R.id.profile_toolbar);
        if (profileToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.profile_toolbar));
        }
        RecyclerView rvProfile = view.findViewById(R.id.rv_profile);
        if (rvProfile == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rv_profile));
        }
        SwipeRefreshLayout swipe = view.findViewById(R.id.swipe);
        if (swipe == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.swipe));
        }
        MaterialTextView tvContact = view.findViewById(R.id.tv_contact);
        if (tvContact == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_contact));
        }
        MaterialTextView tvEmail = view.findViewById(R.id.tv_email);
        if (tvEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_email));
        }
        MaterialTextView tvFName = view.findViewById(R.id.tv_f_name);
        if (tvFName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_f_name));
        }
        // Every required view exists at this point, so the constructor receives eleven non-null
        // views.
        return new FragmentMyProfileBinding(view, btnYearReview, cardLogout, editProfile, nameSpace, profileImage, profileToolbar, rvProfile, swipe, tvContact, tvEmail, tvFName);
    }
}
