package app.blueprint3;

import app.continuation.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flow.FlowCollector;
import app.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambda that rethrows the throwable it receives, passed through {@code CoroutineUtils.toDomainException}.
 */
public final class RethrowingCatchContinuation extends SuspendLambda implements Function3 {
   /**
    * invoke sets this before calling invokeSuspend, which reads it.
    */
   public Throwable cause;
   public final int mode;

   public RethrowingCatchContinuation(int arity, Continuation completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   /**
    * Each throw null below is never reached, because invokeSuspend always throws; those lines only
    * let the method end without returning a value.
    */
   @Override
   public final Object invoke(Object collectorArg, Object causeArg, Object completionArg) {
      int mode = this.mode;
      FlowCollector collector = (FlowCollector)collectorArg;
      Throwable cause = (Throwable)causeArg;
      Continuation completion = (Continuation)completionArg;
      RethrowingCatchContinuation rethrower;
      switch (mode) {
         case 0:
            rethrower = new RethrowingCatchContinuation(3, completion, 0);
            rethrower.cause = cause;
            rethrower.invokeSuspend(Unit.INSTANCE);
            throw null;
         default:
            rethrower = new RethrowingCatchContinuation(3, completion, 1);
            rethrower.cause = cause;
            rethrower.invokeSuspend(Unit.INSTANCE);
            throw null;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Throwable cause;
      switch (this.mode) {
         case 0:
            cause = this.cause;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown unchanged, ahead of the conversion of cause.
            ResultKt.throwOnFailure(result);
            // rethrowUnchecked throws the converted throwable itself, and its RuntimeException
            // return type only lets the call follow throw, so a checked exception passes through
            // without being wrapped.
            throw rethrowUnchecked(CoroutineUtils.toDomainException(cause));
         default:
            cause = this.cause;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            throw rethrowUnchecked(CoroutineUtils.toDomainException(cause));
      }
   }

   // Throws any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown unchanged whatever its
      // type.
      throw (T) thrown;
   }
}
