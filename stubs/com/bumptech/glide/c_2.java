// Stands in for com.bumptech.glide.c_2, the shrunk class that holds the data-binding adapter
// TextViewBindingAdapter.setText (data binding is not served from Maven Central).
package com.bumptech.glide;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** TextViewBindingAdapter.setText under its shrunk name. */
public final class c_2 {
    private c_2() {
    }

    public static void C(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
