/*
 * Holds the views of a profile header: a constraint-layout root, two text views and a shaped image
 * view. The constructor only stores the four views it is given, so the caller must find them in
 * the inflated layout and pass them in. getRoot returns the stored root, which lets the binding be
 * attached or measured as one view while callers reach the children through the public fields.
 */
package profile;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

// View binding of the included user-profile header (layout_user_profile): name, number and picture.
public final class LiveDataObserver implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding contract expects.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView txtContactName;
    @NonNull
    public final AppCompatTextView txtContactNumber;
    @NonNull
    public final ShapeableImageView userProfile;

    public LiveDataObserver(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView txtContactName, @NonNull AppCompatTextView txtContactNumber,
            @NonNull ShapeableImageView userProfile) {
        this.rootView = rootView;
        this.txtContactName = txtContactName;
        this.txtContactNumber = txtContactNumber;
        this.userProfile = userProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
