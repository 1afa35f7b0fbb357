/*
 * Adapts an ActionModeController to a one-argument callback, and kind picks what it does. The
 * controller builds kinds 0, 1 and 2 for itself, and rememberController builds kind 3 as its
 * effect. Every instance reads the same controller's view, action mode and dispatcher at call
 * time.
 */
package app.menu;

import app.ui.components.s7_2;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import app.dispatch.c0_2;

// kind 0 = run a block on the anchor view's thread, 1 = invalidate the action mode,
// 2 = invalidate its content rect, any other = start the state observer as a disposable effect
public final class SelectionCallbackAdapter implements ux.d_2 {
    public final int kind;

    /**
     * Shared controller. Its fields are read on each call, so the invalidate kinds see whatever
     * actionMode holds at that moment.
     */
    public final ActionModeController host;

    public SelectionCallbackAdapter(ActionModeController actionModeController, int i) {
        this.kind = i;
        this.host = actionModeController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ux.a_2 task = (ux.a_2) obj;
                View dispatchBlock = this.host.anchorView;
                // getHandler returns null while the view is detached. The looper compared against
                // the current one is then null too.
                Handler handler = dispatchBlock.getHandler();

                // Run directly when already on the view's looper, otherwise post to its handler
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    task.invoke();
                } else {
                    Handler handler2 = dispatchBlock.getHandler();

                    // With no handler, the block is not posted and never runs.
                    if (handler2 != null) {
                        handler2.post(new RunnableAction(0, task));
                    }

                }

                return kotlin.Unit.INSTANCE;
            case 1:
                ActionMode currentMode = this.host.actionMode;

                if (currentMode != null) {
                    currentMode.invalidate();
                }

                return kotlin.Unit.INSTANCE;
            case 2:
                ActionMode rectMode = this.host.actionMode;

                if (rectMode != null) {
                    rectMode.invalidateContentRect();
                }

                return kotlin.Unit.INSTANCE;
            default:
                c0_2 it = (c0_2) obj;
                ActionModeController controller = this.host;

                // Calls e() on the dispatcher that the controller built around the kind 0 adapter,
                // before building the returned s7_2 from 11 and the controller.
                controller.dispatcher.e();

                return new s7_2(11, controller);
        }
    }
}
