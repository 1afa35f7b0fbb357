/*
 * Pointer input handler that does nothing: invoke returns Unit at once, without reading the scope
 * or suspending.
 */
package app.billing4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.lazy.UnitValue;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    /**
     * Two shared instances that differ only in type, a value that invoke never reads.
     */
    public static final NoOpPointerHandler PRIMARY = new NoOpPointerHandler(0);
    public static final NoOpPointerHandler SECONDARY = new NoOpPointerHandler(1);
    public final int type;

    public NoOpPointerHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(PointerInputScope statusObserver, Continuation continuation) {
        return UnitValue.INSTANCE;
    }
}
