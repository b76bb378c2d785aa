/*
 * Declares the abstract binding for the ranking-option item layout. It exposes the index text, the
 * container and the option text views as final fields, and provides static inflate and bind
 * factories that resolve the concrete binding for R.layout.item_ranking_option. The layout
 * declares no bindable variables, so callers only use the view fields.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;

public abstract class ItemRankingOptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView rankingIndexTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rankingOptionCl;
    @NonNull
    public final TextView rankingOptionTv;
    /**
     * Views arrive already looked up by the concrete subclass and are stored once, so these fields
     * never change after construction.
     */
    public ItemRankingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rankingIndexTv
        , androidx.constraintlayout.widget.ConstraintLayout rankingOptionCl
        , TextView rankingOptionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingIndexTv = rankingIndexTv;
        this.rankingOptionCl = rankingOptionCl;
        this.rankingOptionTv = rankingOptionTv;
    }

    @NonNull
    public static ItemRankingOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemRankingOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding the mapper creates for
        // it. When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking_option, root, attachToRoot, component);
    }


    @NonNull
    public static ItemRankingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the inflated view is detached and receives no parent layout
        // parameters.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemRankingOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Same fixed layout as above, with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking_option, null, false, component);
    }
    public static ItemRankingOptionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view; the view must come from item_ranking_option, because the
        // result is cast to this type.
        return bind(view, null);
    }
    @Deprecated
    public static ItemRankingOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the layout id and creates it over the
        // existing view. The cast assumes the layout id matches this class.
        return (ItemRankingOptionBinding)bind(component, view, R.layout.item_ranking_option);
    }
}
