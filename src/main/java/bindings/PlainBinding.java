package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the uicomponents module's bindings, whose layouts have no variables: a rebind only clears the flags. */
public abstract class PlainBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Binds a layout whose only bound view is its root. */
    protected void bindRoot(View root) {
        ((View) mapBindings(null, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
