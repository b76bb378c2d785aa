/*
 * Binds the camera-vision layout, whose frame layout root holds a camera preview view, so callers
 * reach the preview without looking it up. Inflation always inflates unattached and then attaches
 * by hand if asked. bind checks that the required preview view exists before building the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaro.app.R;

public final class ActivityCameraVisionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final PreviewView cameraView;

    private ActivityCameraVisionBinding(FrameLayout rootView, PreviewView cameraView) {
        this.rootView = rootView;
        this.cameraView = cameraView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityCameraVisionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCameraVisionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below makes the returned root the inflated layout
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_camera_vision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCameraVisionBinding bind(View rootView) {
        PreviewView cameraView = ViewBindings.findChildViewById(rootView, R.id.camera_view);
        // A layout without the preview view fails at bind time, with the missing ID's resource
        // name in the message.
        if (cameraView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.camera_view));
        }
        return new ActivityCameraVisionBinding((FrameLayout) rootView, cameraView);
    }
}
