/*
 * Pointer handler with no state of its own, shared through INSTANCE. On each invoke it builds a
 * MediaEvent from newly made helper objects and passes it, with the observer and continuation, to
 * ConfigData.detectGestures.
 */
package app.calrorel;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.flow3.ConfigData;
import app.flow3.ContentRequest;
import app.flow3.MediaEvent;

import app.input.StatusObserver;

import app.lazy.UnitValue;

import app.model4.LazyValueFactory;

import app.util3.SwitchLambda;

import coroutines.CoroutineState;

import kotlin.coroutines.Continuation;

public final class PointerInputHandler implements PointerInputEventHandler {
    public static final PointerInputHandler INSTANCE = new PointerInputHandler();

    @Override
    public final Object invoke(StatusObserver statusObserver, Continuation continuation) {
        app.lazy.UnitValue actionValue = new app.lazy.UnitValue(14);
        float padding = ContentRequest.defaultSize;
        SwitchLambda switchLambda = new SwitchLambda(19);
        LazyValueFactory lazyValueFactory = new LazyValueFactory(16);
        LazyValueFactory lazyValueFactory2 = new LazyValueFactory(16);
        Object result = ConfigData.detectGestures(statusObserver, new MediaEvent(switchLambda, actionValue, lazyValueFactory, lazyValueFactory2, null, 1), continuation);
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        // A result from detectGestures that is not the suspension marker is replaced by unit; only
        // the marker is passed back, so the caller knows the gesture detection suspended.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
