package com.renlaro.app.modern.editprofile;

import compression.CompressFileCoroutine;

import android.os.Bundle;

import callbacks.ContextAvailableListener;

import collections.ContentHolder;

import content.ContentSetter;

import display.ContentSlot;

import editui.CompressionTarget;
import editui.TextWatcherAdapter;

import core.BaseActivity;

public final class EditProfileActivity extends BaseActivity {
    public boolean injected = false;

    public EditProfileActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 9));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentSlot.install(this);
        ContentSetter.setContent(this, new ContentHolder(-533014697, new CompressionTarget(this, 1), true));
        fileCompressor = new CompressFileCoroutine(this);
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Injection runs once; the component is only null-checked here.
            ((TextWatcherAdapter) generatedComponent()).getClass();
        }
    }
}
