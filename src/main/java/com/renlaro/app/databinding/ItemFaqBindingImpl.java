/*
 * This constructor has the data-binding signature. It checks the root through ItemFaqBinding.bind,
 * which throws on a missing view, and builds a new instance from the views found there. It also
 * tags the root.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemFaqBindingImpl extends ItemFaqBinding {
    public ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(ItemFaqBinding.bind(root));
    }

    private ItemFaqBindingImpl(ItemFaqBinding b) {
        super(b.getRoot(), b.dropDown, b.faqAnswerTv, b.main);
        setRootTag(b.getRoot());
    }
}
