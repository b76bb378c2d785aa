/*
 * Abstract binding for a prompt item that holds a FlexboxLayout container, a TextView and the
 * prompt string. Each static bind and inflate helper ends in ViewDataBinding.bind or
 * inflateInternal with one fixed layout id and casts the result. setPrompt is left to the
 * subclass, and getPrompt reads the shared mPrompt field that the setter writes.
 */
package com.renlaro.app.features.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemPromptBinding extends ViewDataBinding {
    public final FlexboxLayout promptContainer;
    public final TextView promptText;
    /**
     * The subclass's setPrompt writes this field and its executeBindings reads it; it stays null
     * until a prompt is set.
     */
    protected String mPrompt;

    public ItemPromptBinding(Object obj, View view, int i, FlexboxLayout flexboxLayout, TextView textView) {
        super(obj, view, i);
        this.promptContainer = flexboxLayout;
        this.promptText = textView;
    }

    public static ItemPromptBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ItemPromptBinding bind(View view, Object obj) {
        // obj is passed through as the binding component, and the one-argument bind supplies null.
        return (ItemPromptBinding) ViewDataBinding.bind(obj, view, 2131493029);
    }

    public static ItemPromptBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ItemPromptBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemPromptBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493029, (ViewGroup) null, false, obj);
    }

    public abstract void setPrompt(String str);

    /**
     * viewGroup and z are forwarded unchanged, so whether the view is attached follows the
     * LayoutInflater attach-to-root rule.
     */
    public static ItemPromptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    public String getPrompt() {
        return this.mPrompt;
    }

    @Deprecated
    public static ItemPromptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemPromptBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493029, viewGroup, z, obj);
    }
}
