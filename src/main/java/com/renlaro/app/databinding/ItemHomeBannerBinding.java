/*
 * Binds the home banner item's image, description and title views. It has no variables and an
 * empty executeBindings, so the views are filled only through the public fields. bind looks up the
 * three ids in order and throws on the first one that is missing. inflate creates item_home_banner
 * and then binds it.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public class ItemHomeBannerBinding extends ViewDataBinding {
    public final ShapeableImageView ivBanner;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvTitle;

    protected ItemHomeBannerBinding(View root, ShapeableImageView ivBanner, MaterialTextView tvDescription, MaterialTextView tvTitle) {
        // Null binding component and 0 observed fields: nothing here is observed or rebound.
        super(null, root, 0);
        this.ivBanner = ivBanner;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public ConstraintLayout getRoot() {
        // The cast requires item_home_banner's root to be a ConstraintLayout.
        return (ConstraintLayout) super.getRoot();
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, but the view is attached only when attachToRoot is
        // true; a null root with true fails at addView.
        View view = inflater.inflate(R.layout.item_home_banner, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeBannerBinding bind(View view) {
        // If both iv_banner and tv_title are missing, the exception names iv_banner, since it is
        // checked first.
        ShapeableImageView ivBanner = view.findViewById(R.id.iv_banner);
        if (ivBanner == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_banner));
        }
        MaterialTextView tvDescription = view.findViewById(R.id.tv_description);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_description));
        }
        MaterialTextView tvTitle = view.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_title));
        }
        return new ItemHomeBannerBinding(view, ivBanner, tvDescription, tvTitle);
    }
}
