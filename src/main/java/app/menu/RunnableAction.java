/*
 * Wraps a one-argument-free callback as a Runnable so it can be posted to a Handler. Each kind
 * runs the same stored action once per run.
 */
package app.menu;

public final class RunnableAction implements Runnable {
    public final int kind;

    public final kotlin.jvm.functions.Function0 action;

    public RunnableAction(int i, kotlin.jvm.functions.Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        // All branches are identical, so kind does not change behaviour; the action runs exactly
        // once per call.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
