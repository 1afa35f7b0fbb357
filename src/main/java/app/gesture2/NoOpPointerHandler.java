/*
 * Pointer input handler that returns without suspending or reading any pointer event, so attaching
 * it handles no gestures.
 */
package app.gesture2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Ignores scope and continuation and returns Unit.INSTANCE directly.
 */
public final class NoOpPointerHandler implements PointerInputEventHandler {
    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
