/*
 * One shared pointer-input handler that passes a LeoBottomNavDefaults(2, null, 0) to the scope's
 * V0 and returns the suspension marker unchanged when V0 suspends.
 */
package app.ui.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class LeoPointerInputHandler implements PointerInputEventHandler {
    public static final LeoPointerInputHandler INSTANCE = new LeoPointerInputHandler();

    @Override
    public final Object invoke(nb.y_2 scope, Continuation continuation) {
        LeoBottomNavDefaults gesture = new LeoBottomNavDefaults(2, null, 0);
        // The scope must be an nb.n0_2, or the cast throws.
        Object result = ((nb.n0_2) scope).V0(gesture, continuation);
        if (result == kx.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
