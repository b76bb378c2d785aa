package com.renlaro.app.modern.completeprofile;

import android.os.Bundle;

import collections.ContentHolder;

import app.completeprofile.ui.CompleteProfileContent;
import completeui.CompressionTarget;

import callbacks.ContextAvailableListener;

import content.ContentSetter;

import display.ContentSlot;

import core.BaseActivity;

public final class CompleteProfileActivity extends BaseActivity {
    public boolean injected = false;

    public CompleteProfileActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentSlot.install(this);
        ContentSetter.setContent(this, new ContentHolder(1136239846, new CompleteProfileContent(this, 1), true));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Injection runs once; the component is only null-checked here.
            ((CompressionTarget) generatedComponent()).getClass();
        }
    }
}
