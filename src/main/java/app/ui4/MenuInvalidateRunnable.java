/*
 * A Runnable chosen by kind: kind 0 invalidates the activity's menu, and every other kind runs
 * NoWhenBranchException.runDeferredAction on the activity.
 */
package app.ui4;

public final class MenuInvalidateRunnable implements Runnable {
    public final int kind;
    public final NoWhenBranchException activity;

    public MenuInvalidateRunnable(NoWhenBranchException activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                this.activity.invalidateMenu();
                return;
            }
            // Any kind other than 0 lands here, not just 1.
            default: {
                NoWhenBranchException.runDeferredAction(this.activity);
            }
        }
    }
}
