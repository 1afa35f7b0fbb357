/*
 * Pointer input handler that never touches its scope or continuation and returns Unit at
 * once.
 */
package app.gesture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope flowHost, Continuation $completion) {
        return kotlin.Unit.INSTANCE;
    }
}
