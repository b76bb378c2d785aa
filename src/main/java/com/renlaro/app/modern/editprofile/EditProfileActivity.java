/*
 * Shows the edit-profile screen as Compose content drawn edge to edge. As the ScreenHost, it gives
 * that screen a MediaFilePicker through getPhotoCapture. Injection runs once, when the context
 * first becomes available.
 */
package com.renlaro.app.modern.editprofile;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.base.ScreenHost;
import app.ui.common.BaseActivity;

import editui.CompressionTarget;

import media.MediaFilePicker;

public final class EditProfileActivity extends BaseActivity implements ScreenHost {
    public boolean injected = false;
    // The photo picker the edit profile screen's photo button uses (ScreenHost.photoCapture).
    private MediaFilePicker fileCompressor;

    public EditProfileActivity() {
        // The injected flag in injectDependencies makes any repeat call from this listener a
        // no-op.
        addOnContextAvailableListener(context -> injectDependencies());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-533014697, true, new CompressionTarget(this, 1)));
        // The picker is created after setContent, so getPhotoCapture returns null until this line
        // has run in onCreate.
        fileCompressor = new MediaFilePicker(this);
    }

    @Override
    public MediaFilePicker getPhotoCapture() {
        return fileCompressor;
    }

    @Override
    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            // Injection runs once; the component is only null-checked here.
            super.injectDependencies();
        }
    }
}
