/*
 * Builds three-argument suspend lambdas that never finish normally. invoke copies the caught
 * Throwable into a fresh instance that carries the same case index, then runs invokeSuspend on it
 * at once, and that call always throws. Indices 4 and 5 throw the stored error itself, while every
 * other index throws whatever CompatUtils.wrapError returns for it. The case index is fixed at
 * construction, so the instance that invoke is called on decides the variant for every call made
 * through it.
 */
package app.creations;

import app.util5.CompatUtils;
import coroutine.CoroutineHelpers;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

/**
 * An instance is either one whose invoke is called through Function3, or a per-call copy that
 * invoke builds; only the copy has error set before invokeSuspend reads it.
 */
public final class ErrorRethrowLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Set by invoke just before invokeSuspend runs; if it is still null, the branch for 4 and 5
    * ends in NullPointerException, because the language turns throw null into that exception.
    */
   public Throwable error;
   /**
    * Picks the variant; invoke turns any value outside 0 to 28 into 29, and invokeSuspend only
    * tells 4 and 5 apart from all the rest.
    */
   public final int caseIndex;

   public ErrorRethrowLambda(int arity, Continuation completion, int caseIndex) {
      super(arity, completion);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object collectorArg, Object errorArg, Object continuationArg) {
      int caseIndex = this.caseIndex;
      Throwable error = (Throwable)errorArg;
      Continuation continuation = (Continuation)continuationArg;
      // The branches differ only in the index they pass on, so a change to one must be made to all
      // of them; building a new instance per call keeps separate calls from sharing the error
      // field.
      switch (caseIndex) {
         case 0: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 0);
            lambda.error = error;
            // invokeSuspend always throws, so this return never yields a value and invoke always
            // ends by throwing.
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 1: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 1);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 2: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 2);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 3: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 3);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 4: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 4);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 5: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 5);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 6: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 6);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 7: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 7);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 8: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 8);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 9: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 9);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 10: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 10);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 11: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 11);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 12: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 12);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 13: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 13);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 14: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 14);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 15: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 15);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 16: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 16);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 17: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 17);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 18: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 18);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 19: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 19);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 20: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 20);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 21: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 21);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 22: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 22);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 23: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 23);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 24: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 24);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 25: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 25);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 26: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 26);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 27: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 27);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 28: {
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 28);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            // Any index not matched above, such as 35 or -1, becomes 29, and invokeSuspend treats
            // 29 like every index other than 4 and 5: it throws the wrapped error.
            ErrorRethrowLambda lambda = new ErrorRethrowLambda(3, continuation, 29);
            lambda.error = error;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The try covers both branches, so whatever is thrown inside, whether from throwOnFailure,
      // the stored error or the wrapped one, lands in the catch and leaves through rethrow as the
      // same object.
      try {
         switch (this.caseIndex) {
         case 4:
         case 5:
            // These variants rethrow the caught error unchanged.
            ResultKt.throwOnFailure(result);
            throw this.error;
         default:
            // Example: an instance with index 7 first hands the resume value to throwOnFailure; if
            // that returns, it throws wrapError(error) rather than error itself, whereas index 4
            // would throw error as it is.
            ResultKt.throwOnFailure(result);
            throw CompatUtils.wrapError(this.error);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws any Throwable without declaring it as a checked exception.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so nothing is converted; the same object
      // is thrown, and the declared RuntimeException return value is never produced.
      throw (T) thrown;
   }
}
