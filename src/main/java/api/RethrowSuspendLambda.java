package api;

import app.continuation.CoroutineUtils;

import app.coroutines.SuspendLambda;

import jw.Function3;

import kotlin.coroutines.Continuation;

import uv.Unit;

import zv.CoroutineSingletons;

/**
 * One class serves many call sites, and id picks the behaviour. Every instance that invoke creates
 * passes arity 3 to the superclass, matching the three parameters of Function3.invoke.
 */
public final class RethrowSuspendLambda extends SuspendLambda implements Function3 {
    /**
     * Error to rethrow. invoke writes it on the freshly built instance right after construction,
     * and only invokeSuspend reads it. An instance made directly through the constructor keeps
     * null here until something assigns it.
     */
    public Throwable throwable;
    /**
     * Branch selector, fixed at construction. Values 0 to 28 have their own cases. In invoke, any
     * other value maps to a new instance with id 29, which invokeSuspend then handles through its
     * default branch.
     */
    public final int id;

    /**
     * Both arity and continuation go to the superclass unchanged. id is assigned first, before the
     * superclass constructor runs.
     */
    public RethrowSuspendLambda(int arity, Continuation continuation, int id) {
        this.id = id;
        super(arity, continuation);
    }

    /**
     * Entry point for the three-argument call. The first argument is ignored. The second must be a
     * Throwable or null, since anything else fails the cast with ClassCastException, and the third
     * must be a Continuation. The receiving instance is never mutated, because each call works on
     * a new instance that only copies the final id. One instance can therefore be invoked again
     * and again without its throwable field being overwritten.
     */
    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        switch (this.id) {
            case 0:
                // A new instance is needed because the throwable is kept in a field. The
                // continuation argument of this call, not any continuation held by the receiver,
                // is passed to the superclass.
                RethrowSuspendLambda rethrowSuspendLambda = new RethrowSuspendLambda(3, (Continuation) continuation, 0);
                // This must be set before invokeSuspend is called, because invokeSuspend reads the
                // field first. Reversing these two steps would leave invokeSuspend reading null on
                // a new instance.
                rethrowSuspendLambda.throwable = (Throwable) error;
                // Unit.INSTANCE is a successful result, so throwOnFailure inside invokeSuspend
                // lets it pass and the stored throwable is what gets thrown. The exception
                // propagates out of invoke from this call.
                rethrowSuspendLambda.invokeSuspend(Unit.INSTANCE);
                // invokeSuspend throws on every branch, so the caller of invoke receives the
                // exception from the call above instead of this marker.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                // Same steps as case 0 but with id 1, which also rethrows the error without
                // conversion.
                RethrowSuspendLambda rethrowSuspendLambda2 = new RethrowSuspendLambda(3, (Continuation) continuation, 1);
                rethrowSuspendLambda2.throwable = (Throwable) error;
                rethrowSuspendLambda2.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                RethrowSuspendLambda rethrowSuspendLambda3 = new RethrowSuspendLambda(3, (Continuation) continuation, 2);
                rethrowSuspendLambda3.throwable = (Throwable) error;
                rethrowSuspendLambda3.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                // Cases 3 to 28 repeat this pattern, each passing its own id to the new instance.
                RethrowSuspendLambda rethrowSuspendLambda4 = new RethrowSuspendLambda(3, (Continuation) continuation, 3);
                rethrowSuspendLambda4.throwable = (Throwable) error;
                rethrowSuspendLambda4.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                RethrowSuspendLambda rethrowSuspendLambda5 = new RethrowSuspendLambda(3, (Continuation) continuation, 4);
                rethrowSuspendLambda5.throwable = (Throwable) error;
                rethrowSuspendLambda5.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                RethrowSuspendLambda rethrowSuspendLambda6 = new RethrowSuspendLambda(3, (Continuation) continuation, 5);
                rethrowSuspendLambda6.throwable = (Throwable) error;
                rethrowSuspendLambda6.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                RethrowSuspendLambda rethrowSuspendLambda7 = new RethrowSuspendLambda(3, (Continuation) continuation, 6);
                rethrowSuspendLambda7.throwable = (Throwable) error;
                rethrowSuspendLambda7.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 7:
                RethrowSuspendLambda rethrowSuspendLambda8 = new RethrowSuspendLambda(3, (Continuation) continuation, 7);
                rethrowSuspendLambda8.throwable = (Throwable) error;
                rethrowSuspendLambda8.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 8:
                RethrowSuspendLambda rethrowSuspendLambda9 = new RethrowSuspendLambda(3, (Continuation) continuation, 8);
                rethrowSuspendLambda9.throwable = (Throwable) error;
                rethrowSuspendLambda9.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 9:
                RethrowSuspendLambda rethrowSuspendLambda10 = new RethrowSuspendLambda(3, (Continuation) continuation, 9);
                rethrowSuspendLambda10.throwable = (Throwable) error;
                rethrowSuspendLambda10.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 10:
                RethrowSuspendLambda rethrowSuspendLambda11 = new RethrowSuspendLambda(3, (Continuation) continuation, 10);
                rethrowSuspendLambda11.throwable = (Throwable) error;
                rethrowSuspendLambda11.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 11:
                RethrowSuspendLambda rethrowSuspendLambda12 = new RethrowSuspendLambda(3, (Continuation) continuation, 11);
                rethrowSuspendLambda12.throwable = (Throwable) error;
                rethrowSuspendLambda12.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 12:
                RethrowSuspendLambda rethrowSuspendLambda13 = new RethrowSuspendLambda(3, (Continuation) continuation, 12);
                rethrowSuspendLambda13.throwable = (Throwable) error;
                rethrowSuspendLambda13.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 13:
                RethrowSuspendLambda rethrowSuspendLambda14 = new RethrowSuspendLambda(3, (Continuation) continuation, 13);
                rethrowSuspendLambda14.throwable = (Throwable) error;
                rethrowSuspendLambda14.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 14:
                RethrowSuspendLambda rethrowSuspendLambda15 = new RethrowSuspendLambda(3, (Continuation) continuation, 14);
                rethrowSuspendLambda15.throwable = (Throwable) error;
                rethrowSuspendLambda15.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 15:
                RethrowSuspendLambda rethrowSuspendLambda16 = new RethrowSuspendLambda(3, (Continuation) continuation, 15);
                rethrowSuspendLambda16.throwable = (Throwable) error;
                rethrowSuspendLambda16.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 16:
                RethrowSuspendLambda rethrowSuspendLambda17 = new RethrowSuspendLambda(3, (Continuation) continuation, 16);
                rethrowSuspendLambda17.throwable = (Throwable) error;
                rethrowSuspendLambda17.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 17:
                RethrowSuspendLambda rethrowSuspendLambda18 = new RethrowSuspendLambda(3, (Continuation) continuation, 17);
                rethrowSuspendLambda18.throwable = (Throwable) error;
                rethrowSuspendLambda18.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 18:
                RethrowSuspendLambda rethrowSuspendLambda19 = new RethrowSuspendLambda(3, (Continuation) continuation, 18);
                rethrowSuspendLambda19.throwable = (Throwable) error;
                rethrowSuspendLambda19.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 19:
                RethrowSuspendLambda rethrowSuspendLambda20 = new RethrowSuspendLambda(3, (Continuation) continuation, 19);
                rethrowSuspendLambda20.throwable = (Throwable) error;
                rethrowSuspendLambda20.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 20:
                RethrowSuspendLambda rethrowSuspendLambda21 = new RethrowSuspendLambda(3, (Continuation) continuation, 20);
                rethrowSuspendLambda21.throwable = (Throwable) error;
                rethrowSuspendLambda21.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 21:
                RethrowSuspendLambda rethrowSuspendLambda22 = new RethrowSuspendLambda(3, (Continuation) continuation, 21);
                rethrowSuspendLambda22.throwable = (Throwable) error;
                rethrowSuspendLambda22.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 22:
                RethrowSuspendLambda rethrowSuspendLambda23 = new RethrowSuspendLambda(3, (Continuation) continuation, 22);
                rethrowSuspendLambda23.throwable = (Throwable) error;
                rethrowSuspendLambda23.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 23:
                RethrowSuspendLambda rethrowSuspendLambda24 = new RethrowSuspendLambda(3, (Continuation) continuation, 23);
                rethrowSuspendLambda24.throwable = (Throwable) error;
                rethrowSuspendLambda24.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 24:
                RethrowSuspendLambda rethrowSuspendLambda25 = new RethrowSuspendLambda(3, (Continuation) continuation, 24);
                rethrowSuspendLambda25.throwable = (Throwable) error;
                rethrowSuspendLambda25.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 25:
                RethrowSuspendLambda rethrowSuspendLambda26 = new RethrowSuspendLambda(3, (Continuation) continuation, 25);
                rethrowSuspendLambda26.throwable = (Throwable) error;
                rethrowSuspendLambda26.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 26:
                RethrowSuspendLambda rethrowSuspendLambda27 = new RethrowSuspendLambda(3, (Continuation) continuation, 26);
                rethrowSuspendLambda27.throwable = (Throwable) error;
                rethrowSuspendLambda27.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 27:
                RethrowSuspendLambda rethrowSuspendLambda28 = new RethrowSuspendLambda(3, (Continuation) continuation, 27);
                rethrowSuspendLambda28.throwable = (Throwable) error;
                rethrowSuspendLambda28.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 28:
                RethrowSuspendLambda rethrowSuspendLambda29 = new RethrowSuspendLambda(3, (Continuation) continuation, 28);
                rethrowSuspendLambda29.throwable = (Throwable) error;
                rethrowSuspendLambda29.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any id outside 0 to 28 lands here, such as 29, 42 or -1, and produces an instance
            // with id 29.
            default:
                RethrowSuspendLambda rethrowSuspendLambda30 = new RethrowSuspendLambda(3, (Continuation) continuation, 29);
                rethrowSuspendLambda30.throwable = (Throwable) error;
                rethrowSuspendLambda30.invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    /**
     * Runs the step of an instance set up by invoke. obj is the result the coroutine is resumed
     * with, and throwOnFailure throws its exception if it is a failed Result. Otherwise execution
     * continues and the stored throwable is thrown. No branch returns normally.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.id) {
                case 0:
                    // The field is read into a local before throwOnFailure runs, so the value it
                    // holds at entry is what gets thrown.
                    Throwable error = this.throwable;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // With the Unit.INSTANCE passed in by invoke this does nothing. A failed
                    // Result here would throw its own exception in place of the stored one.
                    kotlin.ResultKt.throwOnFailure(obj);
                    // If the stored throwable is null, the throw statement raises
                    // NullPointerException instead, and the catch below rethrows that.
                    throw error;
                case 1:
                    Throwable error2 = this.throwable;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Identical to case 0, so ids 0 and 1 behave the same way. The caller sees the
                    // original exception object with its own type and stack trace.
                    throw error2;
                case 2:
                    Throwable error3 = this.throwable;
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error3);
                case 3:
                    Throwable error4 = this.throwable;
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Ids 3 through 28 repeat case 2 exactly, and only the branch label differs.
                    throw CoroutineUtils.toDomainException(error4);
                case 4:
                    Throwable error5 = this.throwable;
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error5);
                case 5:
                    Throwable error6 = this.throwable;
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error6);
                case 6:
                    Throwable error7 = this.throwable;
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error7);
                case 7:
                    Throwable error8 = this.throwable;
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error8);
                case 8:
                    Throwable error9 = this.throwable;
                    CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error9);
                case 9:
                    Throwable error10 = this.throwable;
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error10);
                case 10:
                    Throwable error11 = this.throwable;
                    CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error11);
                case 11:
                    Throwable error12 = this.throwable;
                    CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error12);
                case 12:
                    Throwable error13 = this.throwable;
                    CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error13);
                case 13:
                    Throwable error14 = this.throwable;
                    CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error14);
                case 14:
                    Throwable error15 = this.throwable;
                    CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error15);
                case 15:
                    Throwable error16 = this.throwable;
                    CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error16);
                case 16:
                    Throwable error17 = this.throwable;
                    CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error17);
                case 17:
                    Throwable error18 = this.throwable;
                    CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error18);
                case 18:
                    Throwable error19 = this.throwable;
                    CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error19);
                case 19:
                    Throwable error20 = this.throwable;
                    CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error20);
                case 20:
                    Throwable error21 = this.throwable;
                    CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error21);
                case 21:
                    Throwable error22 = this.throwable;
                    CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error22);
                case 22:
                    Throwable error23 = this.throwable;
                    CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error23);
                case 23:
                    Throwable error24 = this.throwable;
                    CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error24);
                case 24:
                    Throwable error25 = this.throwable;
                    CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error25);
                case 25:
                    Throwable error26 = this.throwable;
                    CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error26);
                case 26:
                    Throwable error27 = this.throwable;
                    CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error27);
                case 27:
                    Throwable error28 = this.throwable;
                    CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error28);
                case 28:
                    Throwable error29 = this.throwable;
                    CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error29);
                // Reached for id 29 and every other id outside 0 to 28. Instances built by
                // invoke's default branch therefore convert their error the same way as ids 2 to
                // 28.
                default:
                    Throwable error30 = this.throwable;
                    CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw CoroutineUtils.toDomainException(error30);
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged, so callers see the same object the try
            // block threw. sneakyThrow never returns, and the throw keyword here only satisfies
            // the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check takes place. Checked exceptions such as
        // IOException pass through as they are.
        throw (T) thrown;
    }
}
