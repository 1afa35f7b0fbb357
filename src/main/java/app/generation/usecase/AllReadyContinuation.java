/*
 * Reports whether generation work is ready, as a four-argument suspend function with two modes
 * chosen by kind. Kind 0 checks one GenerationStatus. Kind 1 checks that every
 * ImageMotionVariation in a list is ready. Each invoke builds a fresh instance holding the first
 * argument in input, then runs its body at once, so the Boolean comes back without suspending.
 */
package app.generation.usecase;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.ItemRenderFunction;
import app.generation5.GenerationStatus;
import app.generation5.ImageMotionVariation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class AllReadyContinuation extends SuspendLambda implements ItemRenderFunction {
    /**
     * 0 checks a single status, and any other value checks the list. invoke copies it into the
     * instance it creates.
     */
    public final int kind;
    public Object input;
    public AllReadyContinuation(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        switch (this.kind) {
            case 0:
                GenerationStatus generationStatus = (GenerationStatus) first;
                ((Number) second).intValue();
                ((Number) third).intValue();
                // Arity 4 counts the three values plus the continuation. input is set on the new
                // object, so this one is left unchanged.
                AllReadyContinuation allReadyContinuation = new AllReadyContinuation(4, (Continuation) continuation, 0);
                allReadyContinuation.input = generationStatus;
                // Unit is passed as the result, so throwOnFailure does not throw and the Boolean
                // is returned directly.
                return allReadyContinuation.invokeSuspend(Unit.INSTANCE);
            default:
                List list = (List) first;
                ((Number) second).intValue();
                ((Number) third).intValue();
                // Any non-zero kind takes this path and builds a kind 1 instance.
                AllReadyContinuation allReadyContinuation2 = new AllReadyContinuation(4, (Continuation) continuation, 1);
                allReadyContinuation2.input = (List) list;
                return allReadyContinuation2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                GenerationStatus generationStatus = (GenerationStatus) this.input;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(generationStatus.status.isReady());
            default:
                List list = (List) ((List) this.input);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Iterable<ImageMotionVariation> iterable = (Iterable) list;
                // Only a Collection can be seen as empty up front. An empty list skips the loop
                // and yields true.
                boolean emptyCollection = (iterable instanceof Collection) && ((Collection) iterable).isEmpty();
                boolean allReady = true;
                if (!emptyCollection) {
                    for (ImageMotionVariation imageMotionVariation : iterable) {
                        // Stops at the first variation that is not ready. For example, with ready,
                        // not ready, ready, the loop ends at the second item and the result is
                        // false.
                        if (!imageMotionVariation.status.isReady()) {
                            allReady = false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(allReady);
        }
    }
}
