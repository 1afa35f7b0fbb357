/*
 * Forwards a finished task, together with the held x9_2, to x9_2.a for index 0 or to x9_2.b
 * otherwise.
 */
package app.dispatch3;

import app.core.x9_2;

import com.google.android.gms.tasks.Task;

import tasks.TaskCompleteListener;

// Forwards the finished task to the handler selected by caseIndex.
public final class TaskCompleteHandler implements TaskCompleteListener {
    public final x9_2 owner;
    public final int caseIndex;

    public TaskCompleteHandler(x9_2 owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    /**
     * The task is passed on without being inspected here; the index alone decides which handler
     * gets it.
     */
    @Override
    public final void onComplete(Task task) {
        switch (caseIndex) {
            case 0 -> {
                x9_2.a(owner, task);
            }
            default -> {
                x9_2.b(owner, task);
            }
        }
    }

}
