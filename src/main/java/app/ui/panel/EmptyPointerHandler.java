/*
 * PointerInputEventHandler whose invoke does nothing and returns Unit for every kind. NO_OP
 * and NO_OP_DELEGATE are the shared instances, with kinds 0 and 1.
 */
package app.ui.panel;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler NO_OP = new EmptyPointerHandler(0);
    public static final EmptyPointerHandler NO_OP_DELEGATE = new EmptyPointerHandler(1);
    public final int kind;

    public EmptyPointerHandler(int arg2) {
        this.kind = arg2;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
