/*
 * Owns the anchor view, the current ActionMode and the callbacks a text toolbar needs. Blocks are
 * marshalled onto the view's thread through a dispatcher wrapping a kind 0 adapter. Kinds 1 and 2
 * invalidate the mode or its content rect. The a method runs its work through an action queue.
 */
package app.menu;

import app.tasks.u0;

import android.view.ActionMode;
import android.view.View;

import oy.f0_2;

import sa.v_2;

import w8.a1_2;
import w8.d1_2;

public final class ActionModeController implements t9.f_2 {
    public final View anchorView;

    public final ux.d_2 hostCallback;

    public final ux.a_2 invokeCallback;

    public final d1_2 actionQueue;

    public final v_2 dispatcher;

    public final SelectionCallbackAdapter invalidateAction;

    public final SelectionCallbackAdapter invalidateRectAction;

    /**
     * It can be null. The kind 1 and 2 adapters then do nothing.
     */
    public ActionMode actionMode;

    public androidx.fragment.app.d_2 fragmentManager;

    public Runnable pendingAction;

    public ActionModeController(View view, ux.d_2 hostCallback, ux.a_2 invokeCallback) {
        this.anchorView = view;
        this.hostCallback = hostCallback;
        this.invokeCallback = invokeCallback;

        this.actionQueue = new d1_2();

        // Anything the dispatcher runs goes through the kind 0 adapter. Such work runs inline on
        // the view's looper thread, or is posted there.
        this.dispatcher = new v_2(new SelectionCallbackAdapter(this, 0));

        this.invalidateAction = new SelectionCallbackAdapter(this, 1);
        this.invalidateRectAction = new SelectionCallbackAdapter(this, 2);
    }

    @Override
    public final Object a(t9.e_2 e2, lx.j_2 continuation) {
        // Runs aa.o_2, built from this controller and e2, through u0 with a1_2.Default and the
        // shared actionQueue. The queue is created once per controller, so repeated calls share
        // it.
        Object k = f0_2.k(new u0(a1_2.Default, this.actionQueue, new aa.o_2(this, e2, null, 8), null), continuation);

        // Passes the suspension marker through unchanged. Otherwise it returns Unit once the
        // work has completed.
        return k == kx.a_2.COROUTINE_SUSPENDED ? k : kotlin.Unit.INSTANCE;
    }
}
