/*
 * Plain view binding for item_currency. The whole layout is a single TextView, so the binding only
 * wraps and returns that view.
 */
package com.renlaro.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlaro.app.R;

public final class ItemCurrencyBinding implements ViewBinding {
    private final TextView rootView;

    private ItemCurrencyBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemCurrencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemCurrencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the TextView itself is returned, then adds it by
        // hand. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCurrencyBinding bind(View rootView) {
        if (rootView != null) {
            // A root that is not a TextView fails this cast with ClassCastException.
            return new ItemCurrencyBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
