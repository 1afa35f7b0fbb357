/*
 * Sends load and media events to every listener entry. Each dispatch method walks the shared list,
 * reads an entry's a and b, wraps the event data with this dispatcher in a task object, and hands
 * that task and a to te.y_2.L. windowIndex and mediaPeriodId reach listeners only through the this
 * reference captured in each task.
 */
package drm;

import app.playback2.c1_2;
import app.playback2.x0_2;

import hf.a0_2;
import hf.b0_2;
import hf.c0_2;
import hf.p_2;
import hf.u_2;
import hf.y_2;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** Dispatches events to the registered listeners. */
public final class DrmEventDispatcher {

    /**
     * Stored by reference, so entries the owner adds later show up in later dispatches.
     * CopyOnWriteArrayList iteration walks a snapshot, so changes made during a loop don't affect
     * it.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final y_2 mediaPeriodId;

    public DrmEventDispatcher(
            CopyOnWriteArrayList listeners,
            int windowIndex,
            y_2 mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void dispatchMediaEvent(u_2 mediaLoadData) {
        // An element that is not a b0_2 throws ClassCastException here, because the raw list is
        // cast only for iteration.
        for (b0_2 listenerHolder : (CopyOnWriteArrayList<b0_2>) listeners) {
            Object listener = listenerHolder.b;
            te.y_2.L(
                    listenerHolder.a,
                    new x0_2(this, listener, mediaLoadData, 8));
        }
    }

    public void dispatchLoadCompleted(p_2 loadEventInfo, u_2 mediaLoadData) {
        for (b0_2 listenerHolder : (CopyOnWriteArrayList<b0_2>) listeners) {
            // The cast to c0_2 here, in dispatchLoadStarted and in dispatchLoadCanceled throws
            // ClassCastException for an entry whose b is another type. dispatchMediaEvent and
            // dispatchLoadError pass b uncast.
            c0_2 listener = (c0_2) listenerHolder.b;
            te.y_2.L(
                    listenerHolder.a,
                    new a0_2(this, listener, loadEventInfo, mediaLoadData, 2));
        }
    }

    public void dispatchLoadStarted(p_2 loadEventInfo, u_2 mediaLoadData) {
        for (b0_2 listenerHolder : (CopyOnWriteArrayList<b0_2>) listeners) {
            c0_2 listener = (c0_2) listenerHolder.b;
            te.y_2.L(
                    listenerHolder.a,
                    new a0_2(this, listener, loadEventInfo, mediaLoadData, 1));
        }
    }

    public void dispatchLoadError(
            p_2 loadEventInfo,
            u_2 mediaLoadData,
            IOException error,
            boolean wasCanceled) {
        for (b0_2 listenerHolder : (CopyOnWriteArrayList<b0_2>) listeners) {
            Object listener = listenerHolder.b;
            te.y_2.L(
                    listenerHolder.a,
                    new c1_2(
                            this, listener, loadEventInfo, mediaLoadData, error, wasCanceled, 1));
        }
    }

    public void dispatchLoadCanceled(p_2 loadEventInfo, u_2 mediaLoadData) {
        for (b0_2 listenerHolder : (CopyOnWriteArrayList<b0_2>) listeners) {
            c0_2 listener = (c0_2) listenerHolder.b;
            te.y_2.L(
                    listenerHolder.a,
                    new a0_2(this, listener, loadEventInfo, mediaLoadData, 0));
        }
    }
}
