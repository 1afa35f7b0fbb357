package app.gesture2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;
import app.lazy.f0_2;
import kotlin.coroutines.Continuation;

/**
 * Ignores scope and continuation and returns f0_2.a directly.
 */
public final class NoOpPointerHandler implements PointerInputEventHandler {
    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return f0_2.a;
    }
}
