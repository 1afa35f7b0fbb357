package app.billing.subscription;

import kotlin.ResultKt;

import coroutine.CoroutineHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class ErrorHandlingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Copied unchanged into the fresh instance made by invoke for indexes 0 to 28. Any index of 29
     * or more, or below 0, reaches the default branch, and the copy gets 29. Example: an instance
     * with index 40, invoked once, yields a copy with index 29, and that copy runs the default
     * branch of invokeSuspend.
     */
    public final int lambdaIndex;
    public Throwable cause;

    /**
     * arity goes straight to the superclass. invoke always passes 3, the number of arguments
     * invoke itself takes. continuation is the completion the new instance is bound to.
     */
    public ErrorHandlingLambda(int arity, Continuation continuation, int lambdaIndex) {
        super(arity, continuation);
        this.lambdaIndex = lambdaIndex;
    }

    /**
     * Creates a new instance per call instead of writing cause on this one, so repeated or
     * concurrent invocations of one lambda object each carry their own Throwable and completion.
     * The receiver argument is never read. A wrong argument type makes the casts throw
     * ClassCastException before any instance is created.
     */
    @Override
    public final Object invoke(Object receiver, Object throwable, Object completion) {
        // All 30 branches build the copy the same way. Only the index passed to the constructor
        // follows lambdaIndex.
        switch (this.lambdaIndex) {
            // Trace for index 0: the Throwable is cast, a copy with arity 3 and index 0 is bound
            // to completion, its cause is set, and invokeSuspend is called with Unit.INSTANCE as the
            // result.
            case 0: 
                // A null throwable passes this cast and becomes a null cause in the copy.
                Throwable cause = (Throwable) throwable;
                // Only the raw Continuation type is checked at runtime; the Unit type argument is
                // erased.
                Continuation<? super Unit> continuation = (Continuation) completion;
                // Arity 3 is used here whatever arity this instance was built with.
                ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, continuation, 0);
                lambda.cause = cause;
                // cause must be set before this call, because invokeSuspend reads it in its first
                // step.
                lambda.invokeSuspend(Unit.INSTANCE);
                // Never reached, since invokeSuspend ends every path with a throw and control
                // leaves through that exception. This statement only closes the branch so that it
                // needs no return value.
                throw null;
            case 1: 
                Throwable cause2 = (Throwable) throwable;
                Continuation<? super Unit> continuation2 = (Continuation) completion;
                ErrorHandlingLambda lambda2 = new ErrorHandlingLambda(3, continuation2, 1);
                lambda2.cause = cause2;
                lambda2.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 2: 
                Throwable cause3 = (Throwable) throwable;
                Continuation<? super Unit> continuation3 = (Continuation) completion;
                ErrorHandlingLambda lambda3 = new ErrorHandlingLambda(3, continuation3, 2);
                lambda3.cause = cause3;
                lambda3.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 3: 
                Throwable cause4 = (Throwable) throwable;
                Continuation<? super Unit> continuation4 = (Continuation) completion;
                ErrorHandlingLambda lambda4 = new ErrorHandlingLambda(3, continuation4, 3);
                lambda4.cause = cause4;
                lambda4.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 4: 
                Throwable cause5 = (Throwable) throwable;
                Continuation<? super Unit> continuation5 = (Continuation) completion;
                ErrorHandlingLambda lambda5 = new ErrorHandlingLambda(3, continuation5, 4);
                lambda5.cause = cause5;
                lambda5.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 5: 
                Throwable cause6 = (Throwable) throwable;
                Continuation<? super Unit> continuation6 = (Continuation) completion;
                ErrorHandlingLambda lambda6 = new ErrorHandlingLambda(3, continuation6, 5);
                lambda6.cause = cause6;
                lambda6.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 6: 
                Throwable cause7 = (Throwable) throwable;
                Continuation<? super Unit> continuation7 = (Continuation) completion;
                ErrorHandlingLambda lambda7 = new ErrorHandlingLambda(3, continuation7, 6);
                lambda7.cause = cause7;
                lambda7.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 7: 
                Throwable cause8 = (Throwable) throwable;
                Continuation<? super Unit> continuation8 = (Continuation) completion;
                ErrorHandlingLambda lambda8 = new ErrorHandlingLambda(3, continuation8, 7);
                lambda8.cause = cause8;
                lambda8.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 8: 
                Throwable cause9 = (Throwable) throwable;
                Continuation<? super Unit> continuation9 = (Continuation) completion;
                ErrorHandlingLambda lambda9 = new ErrorHandlingLambda(3, continuation9, 8);
                lambda9.cause = cause9;
                lambda9.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 9: 
                Throwable cause10 = (Throwable) throwable;
                Continuation<? super Unit> continuation10 = (Continuation) completion;
                ErrorHandlingLambda lambda10 = new ErrorHandlingLambda(3, continuation10, 9);
                lambda10.cause = cause10;
                lambda10.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 10: 
                Throwable cause11 = (Throwable) throwable;
                Continuation<? super Unit> continuation11 = (Continuation) completion;
                ErrorHandlingLambda lambda11 = new ErrorHandlingLambda(3, continuation11, 10);
                lambda11.cause = cause11;
                lambda11.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 11: 
                Throwable cause12 = (Throwable) throwable;
                Continuation<? super Unit> continuation12 = (Continuation) completion;
                ErrorHandlingLambda lambda12 = new ErrorHandlingLambda(3, continuation12, 11);
                lambda12.cause = cause12;
                lambda12.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 12: 
                Throwable cause13 = (Throwable) throwable;
                Continuation<? super Unit> continuation13 = (Continuation) completion;
                ErrorHandlingLambda lambda13 = new ErrorHandlingLambda(3, continuation13, 12);
                lambda13.cause = cause13;
                lambda13.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 13: 
                Throwable cause14 = (Throwable) throwable;
                Continuation<? super Unit> continuation14 = (Continuation) completion;
                ErrorHandlingLambda lambda14 = new ErrorHandlingLambda(3, continuation14, 13);
                lambda14.cause = cause14;
                lambda14.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 14: 
                Throwable cause15 = (Throwable) throwable;
                Continuation<? super Unit> continuation15 = (Continuation) completion;
                ErrorHandlingLambda lambda15 = new ErrorHandlingLambda(3, continuation15, 14);
                lambda15.cause = cause15;
                lambda15.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 15: 
                Throwable cause16 = (Throwable) throwable;
                Continuation<? super Unit> continuation16 = (Continuation) completion;
                ErrorHandlingLambda lambda16 = new ErrorHandlingLambda(3, continuation16, 15);
                lambda16.cause = cause16;
                lambda16.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 16: 
                Throwable cause17 = (Throwable) throwable;
                Continuation<? super Unit> continuation17 = (Continuation) completion;
                ErrorHandlingLambda lambda17 = new ErrorHandlingLambda(3, continuation17, 16);
                lambda17.cause = cause17;
                lambda17.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 17: 
                Throwable cause18 = (Throwable) throwable;
                Continuation<? super Unit> continuation18 = (Continuation) completion;
                ErrorHandlingLambda lambda18 = new ErrorHandlingLambda(3, continuation18, 17);
                lambda18.cause = cause18;
                lambda18.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 18: 
                Throwable cause19 = (Throwable) throwable;
                Continuation<? super Unit> continuation19 = (Continuation) completion;
                ErrorHandlingLambda lambda19 = new ErrorHandlingLambda(3, continuation19, 18);
                lambda19.cause = cause19;
                lambda19.invokeSuspend(Unit.INSTANCE);
                throw null;
            // Example of the identity mapping: lambdaIndex 19 yields a copy with index 19, which
            // later runs case 19 of invokeSuspend.
            case 19: 
                Throwable cause20 = (Throwable) throwable;
                Continuation<? super Unit> continuation20 = (Continuation) completion;
                ErrorHandlingLambda lambda20 = new ErrorHandlingLambda(3, continuation20, 19);
                lambda20.cause = cause20;
                lambda20.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 20: 
                Throwable cause21 = (Throwable) throwable;
                Continuation<? super Unit> continuation21 = (Continuation) completion;
                ErrorHandlingLambda lambda21 = new ErrorHandlingLambda(3, continuation21, 20);
                lambda21.cause = cause21;
                lambda21.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 21: 
                Throwable cause22 = (Throwable) throwable;
                Continuation<? super Unit> continuation22 = (Continuation) completion;
                ErrorHandlingLambda lambda22 = new ErrorHandlingLambda(3, continuation22, 21);
                lambda22.cause = cause22;
                lambda22.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 22: 
                Throwable cause23 = (Throwable) throwable;
                Continuation<? super Unit> continuation23 = (Continuation) completion;
                ErrorHandlingLambda lambda23 = new ErrorHandlingLambda(3, continuation23, 22);
                lambda23.cause = cause23;
                lambda23.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 23: 
                Throwable cause24 = (Throwable) throwable;
                Continuation<? super Unit> continuation24 = (Continuation) completion;
                ErrorHandlingLambda lambda24 = new ErrorHandlingLambda(3, continuation24, 23);
                lambda24.cause = cause24;
                lambda24.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 24: 
                Throwable cause25 = (Throwable) throwable;
                Continuation<? super Unit> continuation25 = (Continuation) completion;
                ErrorHandlingLambda lambda25 = new ErrorHandlingLambda(3, continuation25, 24);
                lambda25.cause = cause25;
                lambda25.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 25: 
                Throwable cause26 = (Throwable) throwable;
                Continuation<? super Unit> continuation26 = (Continuation) completion;
                ErrorHandlingLambda lambda26 = new ErrorHandlingLambda(3, continuation26, 25);
                lambda26.cause = cause26;
                lambda26.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 26: 
                Throwable cause27 = (Throwable) throwable;
                Continuation<? super Unit> continuation27 = (Continuation) completion;
                ErrorHandlingLambda lambda27 = new ErrorHandlingLambda(3, continuation27, 26);
                lambda27.cause = cause27;
                lambda27.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 27: 
                Throwable cause28 = (Throwable) throwable;
                Continuation<? super Unit> continuation28 = (Continuation) completion;
                ErrorHandlingLambda lambda28 = new ErrorHandlingLambda(3, continuation28, 27);
                lambda28.cause = cause28;
                lambda28.invokeSuspend(Unit.INSTANCE);
                throw null;
            // This is the last explicit branch: index 28 is copied as 28, while 29 and everything
            // outside 0 to 28 share the default branch below.
            case 28: 
                Throwable cause29 = (Throwable) throwable;
                Continuation<? super Unit> continuation29 = (Continuation) completion;
                ErrorHandlingLambda lambda29 = new ErrorHandlingLambda(3, continuation29, 28);
                lambda29.cause = cause29;
                lambda29.invokeSuspend(Unit.INSTANCE);
                throw null;
            // Reached for 29 and for any index outside 0 to 28. The copy is given 29, so a second
            // invoke on that copy lands here again rather than drifting to another index.
            default: 
                Throwable cause30 = (Throwable) throwable;
                Continuation<? super Unit> continuation30 = (Continuation) completion;
                ErrorHandlingLambda lambda30 = new ErrorHandlingLambda(3, continuation30, 29);
                lambda30.cause = cause30;
                lambda30.invokeSuspend(Unit.INSTANCE);
                throw null;
        }
    }

    /**
     * Runs straight through without suspending. Every path ends in a throw, so it never returns a
     * value, and the result argument is checked before the stored cause is used.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // The index carried by invoke's copy selects a branch here. Keep the case values of
            // both switches aligned if a branch is ever given different behaviour.
            switch (this.lambdaIndex) {
                case 0: 
                    // On an instance built by invoke, this holds the Throwable passed to invoke.
                    Throwable error = this.cause;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Called before the cause is converted, so if it throws, that throwable
                    // propagates instead of the converted cause. When reached from invoke, the
                    // argument is always Unit.INSTANCE.
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error);

                case 1: 
                    Throwable error2 = this.cause;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error2);

                case 2: 
                    Throwable error3 = this.cause;
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error3);

                case 3: 
                    Throwable error4 = this.cause;
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error4);

                case 4: 
                    Throwable error5 = this.cause;
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error5);

                case 5: 
                    Throwable error6 = this.cause;
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error6);

                case 6: 
                    Throwable error7 = this.cause;
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error7);

                case 7: 
                    Throwable error8 = this.cause;
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error8);

                case 8: 
                    Throwable error9 = this.cause;
                    CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error9);

                case 9: 
                    Throwable error10 = this.cause;
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error10);

                case 10: 
                    Throwable error11 = this.cause;
                    CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error11);

                case 11: 
                    Throwable error12 = this.cause;
                    CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error12);

                case 12: 
                    Throwable error13 = this.cause;
                    CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error13);

                case 13: 
                    Throwable error14 = this.cause;
                    CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error14);

                case 14: 
                    Throwable error15 = this.cause;
                    CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error15);

                case 15: 
                    Throwable error16 = this.cause;
                    CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error16);

                case 16: 
                    Throwable error17 = this.cause;
                    CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error17);

                case 17: 
                    Throwable error18 = this.cause;
                    CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error18);

                // Nothing in this branch depends on index 18 itself; the index only chooses which
                // of the identical branches runs.
                case 18: 
                    Throwable error19 = this.cause;
                    CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error19);

                case 19: 
                    Throwable error20 = this.cause;
                    CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error20);

                case 20: 
                    Throwable error21 = this.cause;
                    CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error21);

                case 21: 
                    Throwable error22 = this.cause;
                    CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error22);

                case 22: 
                    Throwable error23 = this.cause;
                    CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error23);

                case 23: 
                    Throwable error24 = this.cause;
                    CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error24);

                case 24: 
                    Throwable error25 = this.cause;
                    CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error25);

                case 25: 
                    Throwable error26 = this.cause;
                    CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error26);

                case 26: 
                    Throwable error27 = this.cause;
                    CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error27);

                case 27: 
                    Throwable error28 = this.cause;
                    CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error28);

                case 28: 
                    Throwable error29 = this.cause;
                    CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error29);

                // Reached by indexes 29 and above or below 0, the same set that reaches invoke's
                // default branch.
                default: 
                    Throwable error30 = this.cause;
                    CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    throw CoroutineHelpers.toDomainException(error30);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw in front of the call only makes this path
            // end in a throw for the method body. The caught object is rethrown itself, not
            // wrapped, so its type and stack trace reach the caller unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked and erased
        // at runtime. Any Throwable, including a checked exception or an Error, is therefore
        // thrown as is without a throws declaration. The declared return value is never produced.
        throw (T) thrown;
    }
}
