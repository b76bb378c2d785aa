/*
 * Abstract binding for a skill item that holds a ConstraintLayout, an image view, a TextView and a
 * Skill. Each static bind and inflate helper ends in ViewDataBinding.bind or inflateInternal with
 * one fixed layout id and casts the result. setSkill is left to the subclass, and getSkill returns
 * the mSkill field that this setter fills.
 */
package com.renlaro.app.features.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.core.data.model.response.Skill;

public abstract class ItemSkillBinding extends ViewDataBinding {
    public final ConstraintLayout skillItemCl;
    public final AppCompatImageView skillIv;
    public final TextView skillTv;
    /**
     * In the subclass, only the getSkill value of this object reaches a view; skillIv and
     * skillItemCl get nothing from it.
     */
    protected Skill mSkill;

    /**
     * The order is container, image, then text, and the subclass matches it when it casts its
     * slots 2, 3 and 1.
     */
    public ItemSkillBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, i);
        this.skillItemCl = constraintLayout;
        this.skillIv = appCompatImageView;
        this.skillTv = textView;
    }

    public static ItemSkillBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ItemSkillBinding bind(View view, Object obj) {
        return (ItemSkillBinding) ViewDataBinding.bind(obj, view, 2131493036);
    }

    public static ItemSkillBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ItemSkillBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemSkillBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493036, (ViewGroup) null, false, obj);
    }

    public abstract void setSkill(Skill skill);

    /**
     * viewGroup and z pass through unchanged. The deprecated overloads take an extra component
     * object, which the non-deprecated ones fill with null.
     */
    public static ItemSkillBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    public Skill getSkill() {
        return this.mSkill;
    }

    @Deprecated
    public static ItemSkillBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemSkillBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493036, viewGroup, z, obj);
    }
}
