/*
 * Pointer input handler that, on each call, builds fresh helper objects and hands them to
 * RequestRunner.execute inside a ModerationService. One shared instance serves every caller, since
 * all per-call objects are created inside invoke and no state is kept between calls.
 */
package app.action;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.time.DateParsers;
import app.camera.settings.DefaultsFactory;
import app.credentials.dispatch.ModerationService;
import app.credentials.dispatch.RequestRunner;
import app.credentials.dispatch.ScrollThresholds;

import pointer.PointerState;

import kotlin.coroutines.Continuation;

import input.PaymentInfo;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollPointerHandler implements PointerInputEventHandler {
    public static final ScrollPointerHandler INSTANCE = new ScrollPointerHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PaymentInfo paymentInfo, Continuation continuation) {
        DateParsers dateParsers = new DateParsers(10);
        float threshold = ScrollThresholds.threshold;
        PointerState pointerState = new PointerState(14);
        DefaultsFactory firstFactory = new DefaultsFactory(10);
        DefaultsFactory secondFactory = new DefaultsFactory(10);
        Object result = RequestRunner.execute(paymentInfo, new ModerationService(pointerState, dateParsers, firstFactory, secondFactory, null), continuation);
        // A suspended call passes COROUTINE_SUSPENDED up so the coroutine machinery resumes it
        // later; any completed result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
