/*
 * A two-argument suspend handler that, given an AppException and a continuation, marks one media
 * tab with the shared ErrorState. classId selects the tab: 0 updates IMAGE, anything else updates
 * VIDEO. invoke builds a fresh instance through create and runs its body at once, so each call
 * works on its own copy.
 */
package app.dispatch4;

import app.error2.AppException;
import app.util2.c0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MediaTypeCollector extends SuspendLambda implements Function2 {

    public final int classId;
    public final PresetSelectionViewModel owner;

    public MediaTypeCollector(PresetSelectionViewModel presetSelectionViewModel, Continuation continuation, int i) {
        // Arity 2 matches invoke, which takes the exception and the continuation.
        super(2, continuation);
        this.classId = i;
        this.owner = presetSelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is not stored, so the exception's details never reach invokeSuspend;
        // only owner and classId carry over.
        switch (this.classId) {
            case 0:
                return new MediaTypeCollector(this.owner, continuation, 0);
            default:
                return new MediaTypeCollector(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        AppException appException = (AppException) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                MediaTypeCollector mediaTypeCollector = (MediaTypeCollector) create(appException, continuation);
                Unit unitValue = Unit.INSTANCE;
                // invokeSuspend returns Unit on every path shown, so its result is ignored and
                // Unit is returned.
                mediaTypeCollector.invokeSuspend(unitValue);
                return unitValue;
            default:
                MediaTypeCollector mediaTypeCollector2 = (MediaTypeCollector) create(appException, continuation);
                Unit unitValue2 = Unit.INSTANCE;
                mediaTypeCollector2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        Unit unitValue = Unit.INSTANCE;
        ErrorState errorState = ErrorState.instance;
        PresetSelectionViewModel presetSelectionViewModel = this.owner;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                // With classId 0 this calls updateTabState(IMAGE, ErrorState.instance); classId 1
                // reaches the VIDEO call below.
                presetSelectionViewModel.updateTabState(MediaType.IMAGE, errorState);
                return unitValue;
            default:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                presetSelectionViewModel.updateTabState(MediaType.VIDEO, errorState);
                return unitValue;
        }
    }
}
