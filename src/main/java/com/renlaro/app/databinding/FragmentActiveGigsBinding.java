/*
 * Binds the fragment_active_gigs layout: a SwipeRefreshLayout, a MultiStateView and a
 * RecyclerView, held as public fields under a ConstraintLayout root. Both inflate overloads go
 * through bind, which needs all three ids to resolve. After that the binding does nothing itself,
 * since it has no variables and its rebind hooks are empty. The caller sets refresh handling, view
 * states and the adapter directly on these fields.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.kennyc.view.MultiStateView;
import com.renlaro.app.R;

public class FragmentActiveGigsBinding extends ViewDataBinding {
    /**
     * Non-null when the binding comes from bind; assigned once and never replaced.
     */
    public final SwipeRefreshLayout homeTaskSwipeRefreshLayout;
    public final MultiStateView homeTasksMsv;
    public final RecyclerView surveyRv;

    protected FragmentActiveGigsBinding(View root, SwipeRefreshLayout homeTaskSwipeRefreshLayout, MultiStateView homeTasksMsv, RecyclerView surveyRv) {
        super(null, root, 0);
        this.homeTaskSwipeRefreshLayout = homeTaskSwipeRefreshLayout;
        this.homeTasksMsv = homeTasksMsv;
        this.surveyRv = surveyRv;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This binding has no data-binding variables, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // The cast fails with ClassCastException if the layout's root changes type.
        return (ConstraintLayout) super.getRoot();
    }

    public static FragmentActiveGigsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated detached first so root can supply layout params; the view is attached only
        // through the addView below.
        View view = inflater.inflate(R.layout.fragment_active_gigs, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentActiveGigsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentActiveGigsBinding bind(View view) {
        // Checks run in field order, and the first missing id throws a NullPointerException naming
        // that resource.
        SwipeRefreshLayout homeTaskSwipeRefreshLayout = view.findViewById(R.id.home_task_swipe_refresh_layout);
        if (homeTaskSwipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.home_task_swipe_refresh_layout));
        }
        MultiStateView homeTasksMsv = view.findViewById(R.id.home_tasks_msv);
        if (homeTasksMsv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.home_tasks_msv));
        }
        RecyclerView surveyRv = view.findViewById(R.id.survey_rv);
        if (surveyRv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.survey_rv));
        }
        return new FragmentActiveGigsBinding(view, homeTaskSwipeRefreshLayout, homeTasksMsv, surveyRv);
    }
}
