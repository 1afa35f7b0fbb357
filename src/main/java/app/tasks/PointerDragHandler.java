/*
 * Pointer input handler that, for a given ButtonColors, starts a StateLauncher in the pointer
 * scope through oy.f0_2.k and waits for it. id picks the launcher variant: 0 passes 0, and any
 * other value passes 1. A COROUTINE_SUSPENDED result is returned unchanged so the caller suspends;
 * otherwise the handler completes with Unit.
 */
package app.tasks;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.ui.panel.ButtonColors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final int id;
    public final ButtonColors buttonColors;

    public PointerDragHandler(ButtonColors buttonColors, int id) {
        this.id = id;
        this.buttonColors = buttonColors;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        switch (this.id) {
            case 0:
                Object scopeResult = oy.f0_2.k(new StateLauncher(scope, this.buttonColors, null, 0), continuation);
                if (scopeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return scopeResult;
                }
                return Unit.INSTANCE;
            default:
                Object scopeResult2 = oy.f0_2.k(new StateLauncher(scope, this.buttonColors, null, 1), continuation);
                if (scopeResult2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return scopeResult2;
                }
                return Unit.INSTANCE;
        }
    }
}
