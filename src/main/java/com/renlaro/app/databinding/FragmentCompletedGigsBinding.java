/*
 * Gives typed access to the completed-gigs screen's three views: a MultiStateView, a RecyclerView
 * and a SwipeRefreshLayout. bind finds them by id, and the inflate helpers call it after inflating
 * the layout. The binding carries no variables or listeners, so every data-binding hook is a
 * no-op.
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

public class FragmentCompletedGigsBinding extends ViewDataBinding {
    public final MultiStateView historyMsv;
    public final RecyclerView tasksRv;
    public final SwipeRefreshLayout tasksSwipeRefreshLayout;

    protected FragmentCompletedGigsBinding(View root, MultiStateView historyMsv, RecyclerView tasksRv, SwipeRefreshLayout tasksSwipeRefreshLayout) {
        // No observed fields; to match, onFieldChange always returns false.
        super(null, root, 0);
        this.historyMsv = historyMsv;
        this.tasksRv = tasksRv;
        this.tasksSwipeRefreshLayout = tasksSwipeRefreshLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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

    /**
     * Empty, so the rebind requested by invalidateAll leaves the views unchanged.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Throws ClassCastException unless the layout root is a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) super.getRoot();
    }

    public static FragmentCompletedGigsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false so the returned view is the layout's root, which bind
        // needs. Attaching is then done by addView and requires a non-null root.
        View view = inflater.inflate(R.layout.fragment_completed_gigs, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentCompletedGigsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCompletedGigsBinding bind(View view) {
        // Each lookup searches view and its descendants. The first absent id ends bind with a
        // NullPointerException naming its resource.
        MultiStateView historyMsv = view.findViewById(R.id.history_msv);
        if (historyMsv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.history_msv));
        }
        RecyclerView tasksRv = view.findViewById(R.id.tasks_rv);
        if (tasksRv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tasks_rv));
        }
        SwipeRefreshLayout tasksSwipeRefreshLayout = view.findViewById(R.id.tasks_swipe_refresh_layout);
        if (tasksSwipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tasks_swipe_refresh_layout));
        }
        return new FragmentCompletedGigsBinding(view, historyMsv, tasksRv, tasksSwipeRefreshLayout);
    }
}
