// Stands in for com.bumptech.glide.c_2, the shrunk class that holds the data-binding adapter
// TextViewBindingAdapter.setText (data binding is not served from Maven Central), and androidx core-ktx's
// bundleOf (e).
package com.bumptech.glide;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Pair;

/** TextViewBindingAdapter.setText under its shrunk name. */
public final class c_2 {
    private c_2() {
    }

    public static void C(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** bundleOf(pairs) under its shrunk name. */
    public static Bundle e(Pair<String, ?>[] pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** InstrumentData.Builder.load(file): the Facebook SDK's crash/error report read back from its file. */
    public static com.facebook.internal.instrument.InstrumentData v(java.io.File file) {
        return com.facebook.internal.instrument.InstrumentData.Builder.load(file);
    }
}
