package app.generation;

import app.continuation.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import functions.SuspendFunction3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

/**
 * Acts as a three-argument suspend function taking a collector, a throwable and a continuation.
 * The instance that receives invoke serves only as a template; each call runs on a new instance.
 */
public final class ErrorRethrowContinuation extends SuspendLambda implements SuspendFunction3 {
    /**
     * Set by invoke on the new instance before invokeSuspend runs. Every branch reads it after the
     * failure check.
     */
    public Throwable error;
    /**
     * The branch selector, fixed at construction. invoke copies it into each new instance after
     * clamping.
     */
    public final int variant;

    /**
     * arity goes to SuspendLambda; invoke passes 3, matching its three parameters.
     */
    public ErrorRethrowContinuation(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Read from the template, so an instance built with 3 passes 3 on, and one built with 100
        // passes 29.
        int variant = this.variant;
        // Arguments of other types throw ClassCastException here, before any new instance is
        // created.
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable error = (Throwable) throwable;
        Continuation cont = (Continuation) continuation;
        // Variants 0..28 are passed on unchanged, any other value becomes 29
        ErrorRethrowContinuation next = new ErrorRethrowContinuation(3, cont, variant >= 0 && variant <= 28 ? variant : 29);
        // Must be assigned before invokeSuspend, because the branch reads it right after the
        // failure check.
        next.error = error;
        // Runs the body directly with Unit as a success value, so throwOnFailure passes and the
        // branch goes on to throw the converted error. No value comes back, because every branch
        // throws.
        return next.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every exception raised inside the switch, including the one each branch throws on
        // purpose, lands in the catch below.
        try {
            switch (variant) {
                // Cases 0 to 28 and the default share one body. For example, variant 7 and a
                // clamped variant 29 throw the same exception for the same error.
                case 0: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // If obj is a failed Result, its exception is thrown here and error is never
                    // reached. With the Unit passed by invoke, nothing is thrown.
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 1: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 2: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 3: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 4: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 5: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 6: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 7: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 8: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 9: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 10: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 11: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 12: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 13: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 14: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 15: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 16: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 17: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 18: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 19: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 20: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 21: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 22: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 23: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 24: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 25: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 26: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                case 27: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                // Last explicit case; 29 falls through to the default.
                case 28: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
                // Reached for variant 29, which invoke substitutes for anything outside 0..28,
                // such as -1 or 40, and for any other out-of-range value given straight to the
                // constructor.
                default: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    throw CoroutineUtils.toDomainException(error);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler the branch ends
            // here. The caught object leaves unchanged, so callers see the converted exception
            // type and not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // checked exceptions pass through undeclared.
        throw (T) thrown;
    }
}
