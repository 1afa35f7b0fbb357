/*
 * Stateless pointer handler, shared through INSTANCE, that launches a gesture-detector block on
 * the given scope. invoke builds the dispatcher and handler objects and hands them to
 * FlowLauncher.launch. It then reports either suspension or completion to its coroutine caller.
 */
package app.ui.interaction;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.flow.FlowHost;
import app.gesture.FlowLauncher;
import app.gesture.GestureDefaults;
import app.gesture.GestureDetectorBlock;
import app.lambda.ArityLambda;
import app.lambdas.LambdaDispatcher;
import app.logging.DispatchLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Singleton for pointer input handling
 */
public final class TapGestureHandler implements PointerInputEventHandler {
    public static final TapGestureHandler INSTANCE = new TapGestureHandler();

    @Override
    public final Object invoke(FlowHost scope, Continuation continuation) {
        LambdaDispatcher dispatcher = new LambdaDispatcher(11);
        float spacing = GestureDefaults.spacing;
        DispatchLambda dispatchLambda = new DispatchLambda(29);
        ArityLambda firstHandler = new ArityLambda(15);
        ArityLambda secondHandler = new ArityLambda(15);
        Object result = FlowLauncher.launch(scope, new GestureDetectorBlock(dispatchLambda, dispatcher, firstHandler, secondHandler, null, 1), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any non-suspended result is replaced by Unit. The method therefore returns only
        // COROUTINE_SUSPENDED, meaning the caller must wait, or Unit once launch has finished
        // without suspending.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
