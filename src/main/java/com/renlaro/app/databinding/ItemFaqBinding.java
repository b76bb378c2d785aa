/*
 * Binds the FAQ item layout: bind looks up three required views by id, and inflate creates the
 * layout and then binds it. A Faq can be stored with setData, which requests a rebind, and read
 * back with getData. executeBindings is empty, so that rebind changes no view; the views change
 * only through the public fields. setVariable accepts no id, so generic binding code can't set the
 * Faq; only setData does.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Faq;

public class ItemFaqBinding extends ViewDataBinding {
    public final ImageView dropDown;
    public final MaterialTextView faqAnswerTv;
    public final ConstraintLayout main;
    protected Faq mData;

    protected ItemFaqBinding(View root, ImageView dropDown, MaterialTextView faqAnswerTv, ConstraintLayout main) {
        // No binding component and 0 observed local fields, so onFieldChange has nothing to track.
        super(null, root, 0);
        this.dropDown = dropDown;
        this.faqAnswerTv = faqAnswerTv;
        this.main = main;
    }

    public void setData(Faq data) {
        this.mData = data;
        requestRebind();
    }

    public Faq getData() {
        return this.mData;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, including the one for data, so the Faq must be set with
        // setData.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work even right after setData, since there is nothing for
        // executeBindings to apply.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public ConstraintLayout getRoot() {
        // The cast requires the item_faq root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        return (ConstraintLayout) super.getRoot();
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without attaching; the view is added by hand only when asked. A null root with
        // attachToRoot true fails at addView.
        View view = inflater.inflate(R.layout.item_faq, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * No parent, so the view gets no parent layout params and is not attached.
     */
    public static ItemFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFaqBinding bind(View view) {
        // Each required view is checked in turn; the first missing one throws and names its
        // resource id, so a layout missing drop_down never reaches the later lookups.
        ImageView dropDown = view.findViewById(R.id.drop_down);
        if (dropDown == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.drop_down));
        }
        MaterialTextView faqAnswerTv = view.findViewById(R.id.faq_answer_tv);
        if (faqAnswerTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.faq_answer_tv));
        }
        ConstraintLayout main = view.findViewById(R.id.main);
        if (main == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.main));
        }
        return new ItemFaqBinding(view, dropDown, faqAnswerTv, main);
    }
}
