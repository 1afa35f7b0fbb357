package app.purchase;

import app.util5.CompatUtils;

import coroutine.CoroutineHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

// Flow error handler that rethrows the caught error as converted by CoroutineHelpers.
public final class ErrorHandlingCoroutine extends SuspendLambda implements Function3 {
    public Throwable error;
    public final int variant;

    public ErrorHandlingCoroutine(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable th = (Throwable) throwable;
        Continuation completion = (Continuation) continuation;
        // Variants 0 to 12 keep their number; any other value becomes 13.
        int nextVariant = variant >= 0 && variant <= 12 ? variant : 13;
        // Arity 3 matches Function3's collector, throwable and continuation arguments; each call
        // gets its own instance, so error is never shared between calls.
        ErrorHandlingCoroutine coroutine = new ErrorHandlingCoroutine(3, completion, nextVariant);
        coroutine.error = th;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable it = this.error;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CompatUtils.throwIfFailure(obj);
        // sneakyThrow's return type lets this line be written as a throw, and the converted
        // Throwable leaves as it is even when it is a checked exception.
        throw sneakyThrow(CoroutineHelpers.toDomainException(it));
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the object passed in is the
        // one thrown.
        throw (T) thrown;
    }
}
