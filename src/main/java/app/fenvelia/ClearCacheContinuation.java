/*
 * Runs as a coroutine body that reacts to an AppException for a FenveLiaViewModel, in one of three
 * ways chosen by variant. create copies the view model and variant into a fresh instance and
 * stores the incoming value in input. invoke builds that instance and runs invokeSuspend on it at
 * once, so each call works on its own copy and not on the shared template. Variants 0 and 1 clear
 * the loading flag of the generations or uploads config, drop that tab from visitedTabs and
 * dispatch a SwitchLambda carrying the exception. Any other variant dispatches a ResetPickerState
 * instead.
 */
package app.fenvelia;

import app.error2.AppException;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import app.suspend.SuspendLambda;
import app.ui3.SwitchLambda;
import kotlin.ResultKt;
import coroutines.CoroutineState;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;

public final class ClearCacheContinuation extends SuspendLambda implements Function2 {
    /**
     * Set only by create, from the value passed to invoke; invokeSuspend casts it to AppException.
     */
    public Object input;
    /**
     * 0 handles the generations tab and 1 the uploads tab; every other value takes the
     * picker-reset path.
     */
    public final int variant;
    public final FenveLiaViewModel viewModel;

    public ClearCacheContinuation(FenveLiaViewModel fenveLiaViewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = fenveLiaViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The default branch always builds variant 2, so a template holding any value other than 0
        // or 1 yields a copy normalised to 2. Behaviour does not change, because invokeSuspend
        // treats all such values alike.
        switch (this.variant) {
            case 0:
                ClearCacheContinuation clearCacheContinuation = new ClearCacheContinuation(this.viewModel, continuation, 0);
                clearCacheContinuation.input = value;
                return clearCacheContinuation;
            case 1:
                ClearCacheContinuation clearCacheContinuation2 = new ClearCacheContinuation(this.viewModel, continuation, 1);
                clearCacheContinuation2.input = value;
                return clearCacheContinuation2;
            default:
                ClearCacheContinuation clearCacheContinuation3 = new ClearCacheContinuation(this.viewModel, continuation, 2);
                clearCacheContinuation3.input = value;
                return clearCacheContinuation3;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.variant) {
            case 0:
                // The value must be an AppException or null, or the cast throws. invoke returns
                // Unit whatever invokeSuspend returns, and the body has no suspension point, so it
                // finishes within this call.
                ClearCacheContinuation clearCacheContinuation = (ClearCacheContinuation) create((AppException) value, (Continuation) continuation);
                UnitValue unitValue = UnitValue.INSTANCE;
                clearCacheContinuation.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ClearCacheContinuation clearCacheContinuation2 = (ClearCacheContinuation) create((AppException) value, (Continuation) continuation);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                clearCacheContinuation2.invokeSuspend(unitValue2);
                return unitValue2;
            default:
                ClearCacheContinuation clearCacheContinuation3 = (ClearCacheContinuation) create((AppException) value, (Continuation) continuation);
                UnitValue unitValue3 = UnitValue.INSTANCE;
                clearCacheContinuation3.invokeSuspend(unitValue3);
                return unitValue3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
        FenveLiaViewModel fenveLiaViewModel = this.viewModel;
        switch (variant) {
            case 0:
                AppException appException = (AppException) this.input;
                // Rethrows the failure if the resumption result carries one, before any view model
                // state is touched.
                ResultKt.throwOnFailure(result);
                ((AtomicBoolean) fenveLiaViewModel.generationsConfig.loading).set(false);
                GenerationSource generationSource = GenerationSource.Generations;
                // The order is: clear the loading flag first, then remove the tab from
                // visitedTabs, then dispatch the SwitchLambda with the same source and the
                // exception.
                fenveLiaViewModel.visitedTabs.remove(generationSource);
                fenveLiaViewModel.dispatch(new SwitchLambda(2, generationSource, appException));
                return unitValue;
            case 1:
                AppException appException2 = (AppException) this.input;
                ResultKt.throwOnFailure(result);
                ((AtomicBoolean) fenveLiaViewModel.uploadsConfig.loading).set(false);
                GenerationSource generationSource2 = GenerationSource.Uploads;
                fenveLiaViewModel.visitedTabs.remove(generationSource2);
                fenveLiaViewModel.dispatch(new SwitchLambda(2, generationSource2, appException2));
                return unitValue;
            default:
                AppException appException3 = (AppException) this.input;
                ResultKt.throwOnFailure(result);
                // Here the exception goes into ResetPickerState together with 1. No tab state or
                // loading flag is changed on this path.
                fenveLiaViewModel.dispatch(new ResetPickerState(appException3, 1));
                return unitValue;
        }
    }
}
