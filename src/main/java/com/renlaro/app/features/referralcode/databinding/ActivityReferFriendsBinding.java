/*
 * Binds the views of the activity_refer_friends layout to typed fields. inflate builds the view
 * tree and passes it to bind. bind looks up each required child in a fixed order and builds a
 * LiveDataObserver from views inside the included profile layout. The binding is constructed only
 * when every lookup succeeds. The first missing view ends the search and raises a
 * NullPointerException that names it.
 */
package com.renlaro.app.features.referralcode.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.renlaro.app.R;

import profile.LiveDataObserver;

public final class ActivityReferFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnCopy;
    /**
     * Holds a LiveDataObserver that bind builds from the included layout's root and three of its
     * children, not the raw included view.
     */
    @NonNull
    public final LiveDataObserver includeProfile;
    @NonNull
    public final AppCompatImageView qrCodeIv;
    @NonNull
    public final ConstraintLayout referralCodeRl;
    @NonNull
    public final TextView referralCodeTitle;
    @NonNull
    public final TextView referralCodeTv;
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityReferFriendsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnCopy, @NonNull LiveDataObserver includeProfile,
            @NonNull AppCompatImageView qrCodeIv,
            @NonNull ConstraintLayout referralCodeRl, @NonNull TextView referralCodeTitle,
            @NonNull TextView referralCodeTv, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.includeProfile = includeProfile;
        this.qrCodeIv = qrCodeIv;
        this.referralCodeRl = referralCodeRl;
        this.referralCodeTitle = referralCodeTitle;
        this.referralCodeTv = referralCodeTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReferFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation, so attaching is a plain addView afterwards;
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_refer_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReferFriendsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, and so falls through to the error at the end. The return inside the block is the
        // only path that skips that error.
        missingId: {
            id = R.id.btn_copy;
            AppCompatImageView btnCopy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }
            id = R.id.include_profile;
            View includeProfile = ViewBindings.findChildViewById(rootView, id);
            if (includeProfile == null) {
                break missingId;
            }
            // Views inside the included layout are searched under includeProfile, not rootView.
            // Their ids are held in id1 and copied into id only on failure, so the error names the
            // nested view.
            int id1;
            id1 = 2131296598;
            AppCompatTextView txtContactName = (AppCompatTextView) ViewBindings.findChildViewById(includeProfile, id1);
            if (txtContactName == null) {
                id = id1;
                break missingId;
            }
            id1 = 2131296783;
            AppCompatTextView txtContactNumber = (AppCompatTextView) ViewBindings.findChildViewById(includeProfile, id1);
            if (txtContactNumber == null) {
                id = id1;
                break missingId;
            }
            // The included layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout includeProfile_ConstraintLayout = (ConstraintLayout) includeProfile;
            id1 = 2131297170;
            // This view must be present, but it is not kept in any field.
            if ((AppCompatImageView) ViewBindings.findChildViewById(includeProfile, id1) == null) {
                id = id1;
                break missingId;
            }
            id1 = 2131297173;
            ShapeableImageView userProfile = (ShapeableImageView) ViewBindings.findChildViewById(includeProfile, id1);
            if (userProfile == null) {
                id = id1;
                break missingId;
            }
            // This is built only after every nested lookup has passed.
            LiveDataObserver binding_includeProfile = new LiveDataObserver(includeProfile_ConstraintLayout, txtContactName, txtContactNumber, userProfile);
            id = R.id.qr_code_iv;
            AppCompatImageView qrCodeIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (qrCodeIv == null) {
                break missingId;
            }
            id = R.id.referral_code_rl;
            ConstraintLayout referralCodeRl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (referralCodeRl == null) {
                break missingId;
            }
            id = R.id.referral_code_title;
            TextView referralCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referralCodeTitle == null) {
                break missingId;
            }
            id = R.id.referral_code_tv;
            TextView referralCodeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referralCodeTv == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, because this cast throws otherwise; each lookup
            // above also casts to its expected view type.
            return new ActivityReferFriendsBinding((ConstraintLayout) rootView, btnCopy,
                    binding_includeProfile, qrCodeIv, referralCodeRl, referralCodeTitle,
                    referralCodeTv, toolbar);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
