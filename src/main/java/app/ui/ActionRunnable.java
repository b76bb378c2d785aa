/*
 * Runnable that calls update() on the owning ModelFileStore when run; action 0 and every other
 * action value take the same path.
 */
package app.ui;

public final class ActionRunnable implements Runnable {
    public final ModelFileStore owner;
    public final int action;

    public ActionRunnable(ModelFileStore owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                owner.update();
                return;
            default:
                owner.update();
                return;
        }
    }
}
