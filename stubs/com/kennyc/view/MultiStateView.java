// Stands in for com.kennyc.view.MultiStateView (the multistateview library is not served from Maven Central).
// Written in Java so that Kotlin callers can use both `viewState = ...` and setViewState(...).
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.EnumMap;

/**
 * A FrameLayout that shows one of four views at a time: the content (the child given in the layout) or the
 * loading, error or empty view (layouts named by the msv_loadingView, msv_errorView and msv_emptyView
 * attributes).
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private final EnumMap<ViewState, View> views = new EnumMap<>(ViewState.class);
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                ViewState state = "msv_loadingView".equals(name) ? ViewState.LOADING
                        : "msv_errorView".equals(name) ? ViewState.ERROR
                        : "msv_emptyView".equals(name) ? ViewState.EMPTY : null;
                int layout = attrs.getAttributeResourceValue(i, 0);
                if (state != null && layout != 0) {
                    View view = inflater.inflate(layout, this, false);
                    views.put(state, view);
                    super.addView(view, -1, view.getLayoutParams());
                }
            }
        }
        showState();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // the first child not made from an attribute is the content
        if (!views.containsKey(ViewState.CONTENT) && !views.containsValue(child)) {
            views.put(ViewState.CONTENT, child);
        }
        super.addView(child, index, params);
        showState();
    }

    /** Returns the view shown for the given state, or null if there is none. */
    public View getView(ViewState state) {
        return views.get(state);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state != viewState) {
            viewState = state;
            showState();
        }
    }

    private void showState() {
        for (java.util.Map.Entry<ViewState, View> entry : views.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == viewState ? View.VISIBLE : View.GONE);
        }
    }
}
