/*
 * Abstract data-binding class for the activity_report_issue layout. It exposes eight views of the
 * issue form plus a click-listener variable. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding with this layout id; the non-deprecated overloads pass
 * a null component.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

public abstract class ActivityReportIssueBinding extends ViewDataBinding {
    public final MaterialButton btnNext;
    public final AppCompatTextView descriptionLabel;
    public final TextInputEditText etDescr;
    public final TextInputEditText etTitle;
    public final MaterialToolbar issueToolbar;
    public final AppCompatTextView taskNameLabel;
    public final TextInputLayout tet;
    public final TextInputLayout tetDesc;
    /**
     * Returned as is by getClickListener and null until something stores a listener in it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Arguments arrive in field order; _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    public ActivityReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnNext, AppCompatTextView descriptionLabel, TextInputEditText etDescr, TextInputEditText etTitle, MaterialToolbar issueToolbar, AppCompatTextView taskNameLabel, TextInputLayout tet, TextInputLayout tetDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.descriptionLabel = descriptionLabel;
        this.etDescr = etDescr;
        this.etTitle = etTitle;
        this.issueToolbar = issueToolbar;
        this.taskNameLabel = taskNameLabel;
        this.tet = tet;
        this.tetDesc = tetDesc;
    }

    /**
     * Declared abstract; because getClickListener reads mClickListener, an implementation must
     * store the listener there for the getter to reflect it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates with a null component; root receives the inflated view only when attachToRoot is
     * true.
     */
    public static ActivityReportIssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityReportIssueBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityReportIssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityReportIssueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_issue, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityReportIssueBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityReportIssueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_issue, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_report_issue layout, since the lookup is keyed
     * by that layout id.
     */
    public static ActivityReportIssueBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityReportIssueBinding bind(View view, Object component) {
        return (ActivityReportIssueBinding) ViewDataBinding.bind(component, view, R.layout.activity_report_issue);
    }
}
