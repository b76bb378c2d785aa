// Adapter: draghelper.SettlingHelper is androidx's ViewDragHelper under a shrunk shape (ui/motion/DeferredTask.java):
// continueSettling() is continueSettling(true), settleCapturedViewAt hands on.
package draghelper;

import androidx.customview.widget.ViewDragHelper;

public final class SettlingHelper {
    public final ViewDragHelper helper;

    public SettlingHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }

    public boolean settleCapturedViewAt(int left, int top) {
        return helper.settleCapturedViewAt(left, top);
    }
}
