/*
 * Three-argument suspend lambda (two values and a continuation) that serves two flow combiners
 * chosen by switchId. invoke builds a fresh instance carrying the arguments in L$0 and Z$0 and
 * runs invokeSuspend at once. Branch 0 pairs a ParcelableMarker with a Boolean. Any other id
 * passes a ModelItem through only when its Boolean is true.
 */
package app.flow;

import app.billing.model.ParcelableMarker;
import app.model2.ModelItem;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import zv.CoroutineSingletons;

public final class FlowPredicateLambda extends SuspendLambda implements Function3 {
    /**
     * Z$0 and L$0 carry the invoke arguments into invokeSuspend. Which type L$0 holds depends on
     * switchId.
     */
    public boolean Z$0;
    public Object L$0;
    public final int switchId;

    public FlowPredicateLambda(int arity, Continuation continuation, int switchId) {
        super(arity, continuation);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The argument order differs by branch: case 0 expects (marker, Boolean), while the
        // default branch expects (Boolean, item). Swapped arguments throw ClassCastException at
        // the casts, and a null Boolean throws on unboxing.
        switch (this.switchId) {
            case 0: {
                ParcelableMarker marker = (ParcelableMarker) object;
                boolean booleanValue = (Boolean) object2;
                Continuation continuation = (Continuation) object3;
                FlowPredicateLambda predicateLambda = new FlowPredicateLambda(3, continuation, 0);
                predicateLambda.L$0 = marker;
                predicateLambda.Z$0 = booleanValue;
                return predicateLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean booleanValue = (Boolean) object;
                ModelItem item = (ModelItem) object2;
                Continuation continuation = (Continuation) object3;
                FlowPredicateLambda predicateLambda = new FlowPredicateLambda(3, continuation, 1);
                predicateLambda.Z$0 = booleanValue;
                predicateLambda.L$0 = item;
                return predicateLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.switchId) {
            case 0: {
                ParcelableMarker parcelableMarker = (ParcelableMarker) this.L$0;
                boolean bl2 = this.Z$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failed Result; with the Unit passed from
                // invoke, execution continues.
                kotlin.ResultKt.throwOnFailure(object);
                Boolean bl3 = bl2;
                return new Pair(parcelableMarker, bl3);
            }
            default: {
                boolean bl2 = this.Z$0;
                ModelItem item = (ModelItem) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                // Example: Z$0 false yields null whatever the item. Z$0 true yields the stored
                // ModelItem as it is.
                return !bl2 ? null : item;
            }
        }
    }
}
