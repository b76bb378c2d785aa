/*
 * Shows the complete-profile screen as Compose content drawn edge to edge. Dependency injection
 * runs once, when the activity's context first becomes available.
 */
package com.renlaro.app.modern.completeprofile;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.completeprofile.ui.CompleteProfileContent;

import app.ui.common.BaseActivity;

public final class CompleteProfileActivity extends BaseActivity {
    public boolean injected = false;

    public CompleteProfileActivity() {
        // The listener runs injection as soon as the context is available, which happens inside
        // super.onCreate and so before setContent.
        addOnContextAvailableListener(context -> injectDependencies());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge to edge is turned on before the content is set.
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1136239846, true, new CompleteProfileContent(this, 1)));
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
