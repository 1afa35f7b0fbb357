package app.images.flow;

import app.coroutines.CoroutineHelpers;
import app.functions.ContentSlot;
import app.lazy.UnitValue;
import kotlin.ResultKt;
import coroutines.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class RethrowingLambda extends SuspendLambda implements ContentSlot {
    /**
     * Chooses the body. It is final, and invoke copies it into each new instance, turning anything
     * outside 0 to 28 into 29.
     */
    public final int label;
    /**
     * invoke sets this only on the copy it creates, just before invokeSuspend reads it, never on
     * the instance it is called on.
     */
    public Throwable error;

    /**
     * Arity 3 matches the three-argument invoke, and completion is handed to the base class
     * unchanged.
     */
    public RethrowingLambda(int arity, Continuation completion, int label) {
        super(arity, completion);
        this.label = label;
    }

    /**
     * The first argument is never read. A cause that is not a Throwable fails the cast with
     * ClassCastException before any copy is made, while null passes the cast and is stored as
     * error.
     */
    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        Throwable it = (Throwable) cause;
        // completion must be a Continuation or this cast fails; it becomes the completion of the
        // new copy.
        Continuation continuation = (Continuation) completion;
        // A fresh copy per call means repeated or overlapping calls on one shared instance each
        // keep their own error. Because the copy runs straight away and every body throws, invoke
        // only ever ends by throwing.
        switch (this.label) {
            case 0:
                RethrowingLambda rethrowingLambda = new RethrowingLambda(3, continuation, 0);
                rethrowingLambda.error = it;
                // invokeSuspend is called directly with a unit value rather than through a
                // dispatcher, so the throw happens on the caller's thread, inside invoke.
                return rethrowingLambda.invokeSuspend(UnitValue.INSTANCE);
            case 1:
                RethrowingLambda rethrowingLambda2 = new RethrowingLambda(3, continuation, 1);
                rethrowingLambda2.error = it;
                return rethrowingLambda2.invokeSuspend(UnitValue.INSTANCE);
            case 2:
                RethrowingLambda rethrowingLambda3 = new RethrowingLambda(3, continuation, 2);
                rethrowingLambda3.error = it;
                return rethrowingLambda3.invokeSuspend(UnitValue.INSTANCE);
            case 3:
                RethrowingLambda rethrowingLambda4 = new RethrowingLambda(3, continuation, 3);
                rethrowingLambda4.error = it;
                return rethrowingLambda4.invokeSuspend(UnitValue.INSTANCE);
            case 4:
                RethrowingLambda rethrowingLambda5 = new RethrowingLambda(3, continuation, 4);
                rethrowingLambda5.error = it;
                return rethrowingLambda5.invokeSuspend(UnitValue.INSTANCE);
            case 5:
                RethrowingLambda rethrowingLambda6 = new RethrowingLambda(3, continuation, 5);
                rethrowingLambda6.error = it;
                return rethrowingLambda6.invokeSuspend(UnitValue.INSTANCE);
            case 6:
                RethrowingLambda rethrowingLambda7 = new RethrowingLambda(3, continuation, 6);
                rethrowingLambda7.error = it;
                return rethrowingLambda7.invokeSuspend(UnitValue.INSTANCE);
            case 7:
                RethrowingLambda rethrowingLambda8 = new RethrowingLambda(3, continuation, 7);
                rethrowingLambda8.error = it;
                return rethrowingLambda8.invokeSuspend(UnitValue.INSTANCE);
            case 8:
                RethrowingLambda rethrowingLambda9 = new RethrowingLambda(3, continuation, 8);
                rethrowingLambda9.error = it;
                return rethrowingLambda9.invokeSuspend(UnitValue.INSTANCE);
            case 9:
                RethrowingLambda rethrowingLambda10 = new RethrowingLambda(3, continuation, 9);
                rethrowingLambda10.error = it;
                return rethrowingLambda10.invokeSuspend(UnitValue.INSTANCE);
            case 10:
                RethrowingLambda rethrowingLambda11 = new RethrowingLambda(3, continuation, 10);
                rethrowingLambda11.error = it;
                return rethrowingLambda11.invokeSuspend(UnitValue.INSTANCE);
            case 11:
                RethrowingLambda rethrowingLambda12 = new RethrowingLambda(3, continuation, 11);
                rethrowingLambda12.error = it;
                return rethrowingLambda12.invokeSuspend(UnitValue.INSTANCE);
            case 12:
                RethrowingLambda rethrowingLambda13 = new RethrowingLambda(3, continuation, 12);
                rethrowingLambda13.error = it;
                return rethrowingLambda13.invokeSuspend(UnitValue.INSTANCE);
            case 13:
                RethrowingLambda rethrowingLambda14 = new RethrowingLambda(3, continuation, 13);
                rethrowingLambda14.error = it;
                return rethrowingLambda14.invokeSuspend(UnitValue.INSTANCE);
            case 14:
                RethrowingLambda rethrowingLambda15 = new RethrowingLambda(3, continuation, 14);
                rethrowingLambda15.error = it;
                return rethrowingLambda15.invokeSuspend(UnitValue.INSTANCE);
            case 15:
                RethrowingLambda rethrowingLambda16 = new RethrowingLambda(3, continuation, 15);
                rethrowingLambda16.error = it;
                return rethrowingLambda16.invokeSuspend(UnitValue.INSTANCE);
            case 16:
                RethrowingLambda rethrowingLambda17 = new RethrowingLambda(3, continuation, 16);
                rethrowingLambda17.error = it;
                return rethrowingLambda17.invokeSuspend(UnitValue.INSTANCE);
            case 17:
                RethrowingLambda rethrowingLambda18 = new RethrowingLambda(3, continuation, 17);
                rethrowingLambda18.error = it;
                return rethrowingLambda18.invokeSuspend(UnitValue.INSTANCE);
            case 18:
                RethrowingLambda rethrowingLambda19 = new RethrowingLambda(3, continuation, 18);
                rethrowingLambda19.error = it;
                return rethrowingLambda19.invokeSuspend(UnitValue.INSTANCE);
            case 19:
                RethrowingLambda rethrowingLambda20 = new RethrowingLambda(3, continuation, 19);
                rethrowingLambda20.error = it;
                return rethrowingLambda20.invokeSuspend(UnitValue.INSTANCE);
            case 20:
                RethrowingLambda rethrowingLambda21 = new RethrowingLambda(3, continuation, 20);
                rethrowingLambda21.error = it;
                return rethrowingLambda21.invokeSuspend(UnitValue.INSTANCE);
            case 21:
                RethrowingLambda rethrowingLambda22 = new RethrowingLambda(3, continuation, 21);
                rethrowingLambda22.error = it;
                return rethrowingLambda22.invokeSuspend(UnitValue.INSTANCE);
            case 22:
                RethrowingLambda rethrowingLambda23 = new RethrowingLambda(3, continuation, 22);
                rethrowingLambda23.error = it;
                return rethrowingLambda23.invokeSuspend(UnitValue.INSTANCE);
            case 23:
                RethrowingLambda rethrowingLambda24 = new RethrowingLambda(3, continuation, 23);
                rethrowingLambda24.error = it;
                return rethrowingLambda24.invokeSuspend(UnitValue.INSTANCE);
            case 24:
                RethrowingLambda rethrowingLambda25 = new RethrowingLambda(3, continuation, 24);
                rethrowingLambda25.error = it;
                return rethrowingLambda25.invokeSuspend(UnitValue.INSTANCE);
            // Labels 25 and 26 are built the same way as the others here; their difference, a
            // throw without conversion, lies only in invokeSuspend.
            case 25:
                RethrowingLambda rethrowingLambda26 = new RethrowingLambda(3, continuation, 25);
                rethrowingLambda26.error = it;
                return rethrowingLambda26.invokeSuspend(UnitValue.INSTANCE);
            case 26:
                RethrowingLambda rethrowingLambda27 = new RethrowingLambda(3, continuation, 26);
                rethrowingLambda27.error = it;
                return rethrowingLambda27.invokeSuspend(UnitValue.INSTANCE);
            case 27:
                RethrowingLambda rethrowingLambda28 = new RethrowingLambda(3, continuation, 27);
                rethrowingLambda28.error = it;
                return rethrowingLambda28.invokeSuspend(UnitValue.INSTANCE);
            case 28:
                RethrowingLambda rethrowingLambda29 = new RethrowingLambda(3, continuation, 28);
                rethrowingLambda29.error = it;
                return rethrowingLambda29.invokeSuspend(UnitValue.INSTANCE);
            default:
                RethrowingLambda rethrowingLambda30 = new RethrowingLambda(3, continuation, 29);
                rethrowingLambda30.error = it;
                return rethrowingLambda30.invokeSuspend(UnitValue.INSTANCE);
        }
    }

    /**
     * No branch suspends or returns; each ends in a throw, so a normal result never reaches the
     * completion.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // The try covers every branch, so whatever is thrown, including a failure unwrapped by
        // throwOnFailure, leaves through the catch and rethrow.
        try {
            switch (this.label) {
                case 0:
                    // throwOnFailure runs before error is read. When the coroutine is resumed with
                    // a failed result, that failure is thrown and error is ignored; with the unit
                    // value passed by invoke, it does nothing.
                    ResultKt.throwOnFailure(result);
                    Throwable cause = this.error;
                    throw CoroutineHelpers.toDomainException(cause);
                // Labels 1 through 24, 27, 28 and the default follow the same two steps as label
                // 0; only the local variable name differs.
                case 1:
                    ResultKt.throwOnFailure(result);
                    Throwable domain = this.error;
                    throw CoroutineHelpers.toDomainException(domain);
                case 2:
                    ResultKt.throwOnFailure(result);
                    Throwable domain2 = this.error;
                    throw CoroutineHelpers.toDomainException(domain2);
                case 3:
                    ResultKt.throwOnFailure(result);
                    Throwable domain3 = this.error;
                    throw CoroutineHelpers.toDomainException(domain3);
                case 4:
                    ResultKt.throwOnFailure(result);
                    Throwable domain4 = this.error;
                    throw CoroutineHelpers.toDomainException(domain4);
                case 5:
                    ResultKt.throwOnFailure(result);
                    Throwable domain5 = this.error;
                    throw CoroutineHelpers.toDomainException(domain5);
                case 6:
                    ResultKt.throwOnFailure(result);
                    Throwable domain6 = this.error;
                    throw CoroutineHelpers.toDomainException(domain6);
                case 7:
                    ResultKt.throwOnFailure(result);
                    Throwable domain7 = this.error;
                    throw CoroutineHelpers.toDomainException(domain7);
                case 8:
                    ResultKt.throwOnFailure(result);
                    Throwable domain8 = this.error;
                    throw CoroutineHelpers.toDomainException(domain8);
                case 9:
                    ResultKt.throwOnFailure(result);
                    Throwable domain9 = this.error;
                    throw CoroutineHelpers.toDomainException(domain9);
                case 10:
                    ResultKt.throwOnFailure(result);
                    Throwable domain10 = this.error;
                    throw CoroutineHelpers.toDomainException(domain10);
                case 11:
                    ResultKt.throwOnFailure(result);
                    Throwable domain11 = this.error;
                    throw CoroutineHelpers.toDomainException(domain11);
                case 12:
                    ResultKt.throwOnFailure(result);
                    Throwable domain12 = this.error;
                    throw CoroutineHelpers.toDomainException(domain12);
                case 13:
                    ResultKt.throwOnFailure(result);
                    Throwable domain13 = this.error;
                    throw CoroutineHelpers.toDomainException(domain13);
                case 14:
                    ResultKt.throwOnFailure(result);
                    Throwable domain14 = this.error;
                    throw CoroutineHelpers.toDomainException(domain14);
                case 15:
                    ResultKt.throwOnFailure(result);
                    Throwable domain15 = this.error;
                    throw CoroutineHelpers.toDomainException(domain15);
                case 16:
                    ResultKt.throwOnFailure(result);
                    Throwable domain16 = this.error;
                    throw CoroutineHelpers.toDomainException(domain16);
                case 17:
                    ResultKt.throwOnFailure(result);
                    Throwable domain17 = this.error;
                    throw CoroutineHelpers.toDomainException(domain17);
                case 18:
                    ResultKt.throwOnFailure(result);
                    Throwable domain18 = this.error;
                    throw CoroutineHelpers.toDomainException(domain18);
                case 19:
                    ResultKt.throwOnFailure(result);
                    Throwable domain19 = this.error;
                    throw CoroutineHelpers.toDomainException(domain19);
                case 20:
                    ResultKt.throwOnFailure(result);
                    Throwable domain20 = this.error;
                    throw CoroutineHelpers.toDomainException(domain20);
                case 21:
                    ResultKt.throwOnFailure(result);
                    Throwable domain21 = this.error;
                    throw CoroutineHelpers.toDomainException(domain21);
                case 22:
                    ResultKt.throwOnFailure(result);
                    Throwable domain22 = this.error;
                    throw CoroutineHelpers.toDomainException(domain22);
                case 23:
                    ResultKt.throwOnFailure(result);
                    Throwable domain23 = this.error;
                    throw CoroutineHelpers.toDomainException(domain23);
                case 24:
                    ResultKt.throwOnFailure(result);
                    Throwable domain24 = this.error;
                    throw CoroutineHelpers.toDomainException(domain24);
                // Label 25 throws error without conversion, so the throwable's own type reaches
                // the caller. If error is null, Java's throw raises NullPointerException instead.
                case 25:
                    ResultKt.throwOnFailure(result);
                    Throwable throwable = this.error;
                    throw throwable;
                // Label 26 behaves exactly like label 25.
                case 26:
                    ResultKt.throwOnFailure(result);
                    Throwable throwable2 = this.error;
                    throw throwable2;
                case 27:
                    ResultKt.throwOnFailure(result);
                    Throwable domain25 = this.error;
                    throw CoroutineHelpers.toDomainException(domain25);
                case 28:
                    ResultKt.throwOnFailure(result);
                    Throwable domain26 = this.error;
                    throw CoroutineHelpers.toDomainException(domain26);
                // Covers 29, the only other label invoke can create, and also any label outside 0
                // to 28 given straight to the constructor when invokeSuspend is then called
                // directly.
                default:
                    ResultKt.throwOnFailure(result);
                    Throwable it = this.error;
                    throw CoroutineHelpers.toDomainException(it);
            }
        } catch (Throwable thrown) {
            // rethrow throws thrown itself, so a checked exception leaves invokeSuspend unwrapped
            // and unchanged. The outer throw is never reached because rethrow never returns; it
            // only lets the catch block end in a throw statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no type check happens and the exact object passed
        // in is the one thrown.
        throw (T) thrown;
    }
}
