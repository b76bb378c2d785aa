/*
 * This constructor has the data-binding signature. It checks the root through ItemGigBinding.bind,
 * which throws without start_now_btn, and copies the button into a new tagged instance.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemGigBindingImpl extends ItemGigBinding {
    public ItemGigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(ItemGigBinding.bind(root));
    }

    private ItemGigBindingImpl(ItemGigBinding b) {
        super(b.getRoot(), b.startNowBtn);
        setRootTag(b.getRoot());
    }
}
