package app.blueprint4;

import kotlin.ResultKt;
import app.continuation.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorRethrowLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public Throwable cause;

    public ErrorRethrowLambda(int arity, Continuation cont, int mode) {
        super(arity, cont);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object cont) {
        int mode = this.mode;
        FlowCollector collector = (FlowCollector) arg1;
        Throwable cause = (Throwable) arg2;
        Continuation completion = (Continuation) cont;
        if (mode == 0) {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, completion, 0);
            lambda.cause = cause;
            // invokeSuspend always throws, so the statement after it is never reached.
            lambda.invokeSuspend(Unit.INSTANCE);
            throw null;
        } else if (mode == 1) {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, completion, 1);
            lambda.cause = cause;
            lambda.invokeSuspend(Unit.INSTANCE);
            throw null;
        } else if (mode == 2) {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, completion, 2);
            lambda.cause = cause;
            lambda.invokeSuspend(Unit.INSTANCE);
            throw null;
        } else if (mode == 3) {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, completion, 3);
            lambda.cause = cause;
            lambda.invokeSuspend(Unit.INSTANCE);
            throw null;
        } else if (mode == 4) {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, completion, 4);
            lambda.cause = cause;
            lambda.invokeSuspend(Unit.INSTANCE);
            throw null;
        } else {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, completion, 5);
            lambda.cause = cause;
            lambda.invokeSuspend(Unit.INSTANCE);
            throw null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result is rethrown here before the cause is looked at, and the catch below
            // passes that throwable on unchanged.
            ResultKt.throwOnFailure(result);
            Throwable t = cause;
            // The converted exception is thrown inside the try, so it also reaches the catch and
            // leaves through sneakyThrow as the same object.
            throw CoroutineUtils.toDomainException(t);
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own; the throw keyword here only tells Java that the
            // method cannot fall through.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast is not checked at runtime and the caught object is
        // thrown as it is, whether it is checked or not.
        throw (T) thrown;
    }
}
