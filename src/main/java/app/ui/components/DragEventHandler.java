/*
 * Shared, stateless pointer-input handler: each call builds a new rz.b0_2 and hands it, with the
 * continuation, to V0 on the receiver cast to gb.p0_2.
 */
package app.ui.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class DragEventHandler implements PointerInputEventHandler {
    public static final DragEventHandler INSTANCE = new DragEventHandler();

    @Override
    public final Object invoke(gb.z_2 p1, Continuation p2) {
        rz.b0_2 dragLambda = new rz.b0_2(2, null, 1);
        Object objAwaitDragGestures = ((gb.p0_2) p1).V0(dragLambda, p2);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too; any other
        // result becomes Unit.
        return objAwaitDragGestures == lx.a_2.COROUTINE_SUSPENDED ? objAwaitDragGestures : kotlin.Unit.INSTANCE;
    }
}
