/*
 * Inflates dialog_claim_outlet and holds its root plus the take-photo and close buttons.
 */
package com.renlaro.app.features.outlets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renlaro.app.R;

public final class DialogClaimOutletBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button takePhotoBtn;
    public final Button closeBtn;

    private DialogClaimOutletBinding(LinearLayout rootView, Button takePhotoBtn, Button closeBtn) {
        this.rootView = rootView;
        this.takePhotoBtn = takePhotoBtn;
        this.closeBtn = closeBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each call inflates a new view tree, so each binding has its own buttons.
     */
    public static DialogClaimOutletBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_claim_outlet, null, false);
        // The buttons are found by id right after an unattached inflate; the root must be a
        // LinearLayout or the cast throws.
        return new DialogClaimOutletBinding((LinearLayout) root, root.findViewById(R.id.takePhotoBtn), root.findViewById(R.id.closeBtn));
    }
}
