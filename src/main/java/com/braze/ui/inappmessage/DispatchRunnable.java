/*
 * Runnable whose selector, fixed at construction, picks one of several small tasks: a static
 * view-wrapper call, a field read that initializes a class, a no-op, recording the running
 * thread's id, or a walk over a pool of views. Only the last branch has logic of its own, and it
 * holds the pool's lock for the whole walk.
 */
package com.braze.ui.inappmessage;

import app.callbacks.n0_2;

import android.os.Build;
import android.os.Process;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import ya.j0_2;
import ya.u_2;

public final class DispatchRunnable implements Runnable {
    public final int selector;

    public DispatchRunnable(int i) {
        this.selector = i;
    }

    private final void doNothing() {
    }

    @Override 
    public final void run() {
        switch (this.selector) {
            case 0:
                DefaultInAppMessageViewWrapper.k();
                break;
            case 1:
                // Static field read; forces the receiver class to be initialized.
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            case 2:
                // Selector 2 runs no work.
                break;
            case 3:
                // Process.myTid returns the id of whichever thread runs this task, so the stored
                // value depends on where the runnable is executed.
                io.sentry.android.core.internal.util.d_2.b = Process.myTid();
                break;
            default:
                n0_2 pool = u_2.a1;
                // Holding the pool's monitor keeps the array and count read together for the
                // length of the loop.
                synchronized (pool) {
                    // Below API 30, each view's show-layout-bounds setting is copied from
                    // j0_2.v(), and its root goes to u_2.m only when that setting actually
                    // changed. From API 30 on, every root goes to u_2.m unconditionally.
                    if (Build.VERSION.SDK_INT < 30) {
                        int i = 0;
                        Object[] items = pool.a;
                        int count = pool.b;
                        // Only the first count slots of the backing array are visited.
                        while (i < count) {
                            u_2 view = (u_2) items[i];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            Class cachedClass = u_2.X0;
                            view.setShowLayoutBounds(j0_2.v());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                u_2.m(view.getRoot());
                            }
                            i++;
                        }
                    } else {
                        int i = 0;
                        Object[] items = pool.a;
                        int count = pool.b;
                        while (i < count) {
                            u_2.m(((u_2) items[i]).getRoot());
                            i++;
                        }
                    }
                }
                break;
        }
    }

}
