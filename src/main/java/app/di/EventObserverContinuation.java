/*
 * Two-argument coroutine body that forwards each received ParcelableEvent to the
 * PurchaseViewModel's uiState through b(). create builds a fresh instance sharing the same view
 * model and stores the incoming value in event. invoke then runs invokeSuspend once on that copy,
 * which casts event and forwards it.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class EventObserverContinuation extends ac.i_2 implements hc.e_2 {
    public final PurchaseViewModel viewModel;
    public Object event;

    public EventObserverContinuation(final PurchaseViewModel purchaseViewModel, final Continuation continuation) {
        // 2 is the arity, matching the two arguments invoke takes.
        super(2, continuation);
        viewModel = purchaseViewModel;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final EventObserverContinuation eventObserverContinuation = new EventObserverContinuation(viewModel, continuation);
        eventObserverContinuation.event = obj;
        return eventObserverContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Zb.a_2 coroutine_SUSPENDED = Zb.a_2.COROUTINE_SUSPENDED;
        N6.f_2.B(o);
        final ParcelableEvent parcelableEvent = (ParcelableEvent) this.event;
        // A null value is skipped, so nothing reaches uiState, and the body still returns the unit
        // value.
        if (parcelableEvent != null) {
            final PurchaseViewModel viewModel = this.viewModel;
            viewModel.uiState.b(parcelableEvent);
        }
        return Ub.A_2.a;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final EventObserverContinuation eventObserverContinuation = (EventObserverContinuation) this.create((ParcelableEvent) value, (Continuation) continuation);
        final Ub.A_2 unit = Ub.A_2.a;
        // invokeSuspend always returns the same unit instance, so its result is ignored and that
        // unit is returned directly.
        eventObserverContinuation.invokeSuspend(unit);
        return unit;
    }
}
