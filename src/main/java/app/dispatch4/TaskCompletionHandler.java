/*
 * Completion listener that, when a Task finishes, passes the stored x9_2 target and the task to
 * x9_2.a for selector 0, or to x9_2.b for any other value.
 */
package app.dispatch4;

import bo.app.x9_2;

import com.google.android.gms.tasks.Task;

import listeners.TaskCompleteListener;

/**
 * Passes a finished GMS {@link Task} to one of two {@link x9_2} handlers, picked by the selector.
 * Any selector past the first takes the last branch.
 */
public final class TaskCompletionHandler implements TaskCompleteListener {

    public final int selector;

    public final x9_2 target;

    public TaskCompletionHandler(x9_2 target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void onTaskComplete(Task task) {
        // Nothing is returned, so any effect lies in the chosen x9_2 call.
        switch (this.selector) {
            case 0:
                x9_2.a(this.target, task);
                return;
            default:
                x9_2.b(this.target, task);
                return;
        }
    }

}
