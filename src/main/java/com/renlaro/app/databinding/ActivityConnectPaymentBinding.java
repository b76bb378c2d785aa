package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.renlaro.app.R;

import listener.RadioCheckListener;

// The binding of layout/activity_connect_payment: its views by id.
public class ActivityConnectPaymentBinding implements RadioCheckListener {
    private final View rootView;
    public final HeaderLayoutBinding tool;

    private ActivityConnectPaymentBinding(View rootView, HeaderLayoutBinding tool) {
        this.rootView = rootView;
        this.tool = tool;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityConnectPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConnectPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_connect_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static View findById(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static ActivityConnectPaymentBinding bind(View rootView) {
        HeaderLayoutBinding tool = HeaderLayoutBinding.bind(findById(rootView, R.id.tool));
        return new ActivityConnectPaymentBinding(rootView, tool);
    }
}
