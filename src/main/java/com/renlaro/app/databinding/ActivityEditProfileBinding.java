package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.renlaro.app.R;

import listener.RadioCheckListener;

// The binding of layout/activity_edit_profile: its views by id.
public class ActivityEditProfileBinding implements RadioCheckListener {
    private final View rootView;
    public final ShapeableImageView profileImage;
    public final AppCompatImageView editProfile;
    public final MaterialTextView personaInfo;
    public final TextInputEditText editFName;
    public final TextInputEditText editEmail;
    public final CountryCodePicker ccp;
    public final MaterialTextView tvCcp;
    public final TextInputEditText editPhone;

    private ActivityEditProfileBinding(View rootView, ShapeableImageView profileImage, AppCompatImageView editProfile, MaterialTextView personaInfo, TextInputEditText editFName, TextInputEditText editEmail, CountryCodePicker ccp, MaterialTextView tvCcp, TextInputEditText editPhone) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.editProfile = editProfile;
        this.personaInfo = personaInfo;
        this.editFName = editFName;
        this.editEmail = editEmail;
        this.ccp = ccp;
        this.tvCcp = tvCcp;
        this.editPhone = editPhone;
    }

    private View.OnClickListener mClickListener;

    // Data binding's click variable: the listener goes on the views the layout binds it to.
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        profileImage.setOnClickListener(clickListener);
        editProfile.setOnClickListener(clickListener);
        personaInfo.setOnClickListener(clickListener);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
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

    public static ActivityEditProfileBinding bind(View rootView) {
        ShapeableImageView profileImage = (ShapeableImageView) findById(rootView, R.id.profileImage);
        AppCompatImageView editProfile = (AppCompatImageView) findById(rootView, R.id.editProfile);
        MaterialTextView personaInfo = (MaterialTextView) findById(rootView, R.id.personaInfo);
        TextInputEditText editFName = (TextInputEditText) findById(rootView, R.id.editFName);
        TextInputEditText editEmail = (TextInputEditText) findById(rootView, R.id.editEmail);
        CountryCodePicker ccp = (CountryCodePicker) findById(rootView, R.id.ccp);
        MaterialTextView tvCcp = (MaterialTextView) findById(rootView, R.id.tvCcp);
        TextInputEditText editPhone = (TextInputEditText) findById(rootView, R.id.editPhone);
        return new ActivityEditProfileBinding(rootView, profileImage, editProfile, personaInfo, editFName, editEmail, ccp, tvCcp, editPhone);
    }
}
