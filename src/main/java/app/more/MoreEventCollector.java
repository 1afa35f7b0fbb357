/*
 * Coroutine body that takes an AppException and feeds it to a TokenViewModel. create makes a fresh
 * instance with the same kind and stores the argument in event. invoke builds one through create
 * and runs invokeSuspend on it straight away, and invokeSuspend then acts on event. Kind 1
 * restores the view model state before applying the exception, while kinds 0 and 2 only apply it.
 */
package app.more;

import app.error2.AppException;
import app.lazy.UnitValue;
import kotlin.ResultKt;

import coroutines.CoroutineState;

import kotlin.coroutines.Continuation;

import mx.i_2;

import kotlin.jvm.functions.Function2;

public final class MoreEventCollector extends i_2 implements Function2 {
    /**
     * Set only by create on the new instance, never on the original, so invokeSuspend must run on
     * the instance that create returns.
     */
    public Object event;
    public final int kind;
    public final TokenViewModel viewModel;

    public MoreEventCollector(TokenViewModel tokenViewModel, Continuation continuation, int i) {
        this.kind = i;
        this.viewModel = tokenViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                MoreEventCollector moreEventCollector = new MoreEventCollector(this.viewModel, continuation, 0);
                moreEventCollector.event = obj;
                return moreEventCollector;
            case 1:
                MoreEventCollector moreEventCollector2 = new MoreEventCollector(this.viewModel, continuation, 1);
                moreEventCollector2.event = obj;
                return moreEventCollector2;
            default:
                MoreEventCollector moreEventCollector3 = new MoreEventCollector(this.viewModel, continuation, 2);
                moreEventCollector3.event = obj;
                return moreEventCollector3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an AppException, or the cast throws.
        MoreEventCollector moreEventCollector = (MoreEventCollector) create((AppException) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        moreEventCollector.invokeSuspend(unitValue);
        // Returns the unit value whatever invokeSuspend returns.
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.VALUE;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        TokenViewModel tokenViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Rethrows if the resume value is a failed result, before the view model is
                // touched.
                ResultKt.throwOnFailure(obj);
                TokenViewModel.updateWithResult(tokenViewModel, (AppException) this.event);
                return unitValue;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The restore runs before the update in this kind.
                TokenViewModel.restoreState(tokenViewModel);
                TokenViewModel.updateWithResult(tokenViewModel, (AppException) this.event);
                return unitValue;
            default:
                ResultKt.throwOnFailure(obj);
                TokenViewModel.updateWithResult(tokenViewModel, (AppException) this.event);
                return unitValue;
        }
    }
}
