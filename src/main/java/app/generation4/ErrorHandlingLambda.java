package app.generation4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.coroutines.CoroutineHelpers;

import app.util2.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * invoke never runs the body on the receiving instance. It creates a new one on every call, so
 * concurrent calls on one shared instance never share p$0.
 */
public final class ErrorHandlingLambda extends SuspendLambda implements Function3 {
   /**
    * Selects the switch branch in both invoke and invokeSuspend. Every branch in this class does
    * the same work, so the value changes no outcome here. invoke copies values 0 to 28 as they are
    * into new instances. Any other value, negatives included, becomes 29 through the default
    * branch.
    */
   public final int mode;
   public Throwable p$0;

   /**
    * arity goes to SuspendLambda as the block's parameter count, and invoke always passes 3 to
    * match Function3. completion is the caller's continuation, which the base class keeps.
    */
   public ErrorHandlingLambda(int arity, Continuation completion, int mode) {
      super(arity, completion);
      // mode is final, so an instance keeps its branch for its whole life.
      this.mode = mode;
   }

   /**
    * The first argument is never read. completion must be a Continuation and cause a Throwable or
    * null, or a cast throws ClassCastException before the body runs. Since the body always throws,
    * invoke never hands a value back to its caller.
    */
   @Override
   public final Object invoke(Object collector, Object cause, Object completion) {
      // Each branch differs only in the mode it passes on. If a new mode needs its own handling,
      // add it here and also to invokeSuspend's switch; otherwise invokeSuspend runs it through
      // its default body.
      switch (this.mode) {
         case 0: {
            // A fresh instance per call keeps the cause of one call apart from any other. The
            // arity of 3 covers the collector, the cause and the continuation.
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 0);
            // The cause must be stored before invokeSuspend runs. Swapping these two steps would
            // make the body read null from the new instance.
            lambda.p$0 = (Throwable)cause;
            // Runs the body directly on the calling thread with Unit.INSTANCE as the result
            // argument. Whatever invokeSuspend throws passes straight out of invoke.
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 1: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 1);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 2: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 2);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 3: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 3);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 4: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 4);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 5: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 5);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 6: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 6);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 7: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 7);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 8: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 8);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 9: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 9);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 10: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 10);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 11: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 11);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 12: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 12);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 13: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 13);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 14: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 14);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 15: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 15);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 16: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 16);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 17: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 17);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 18: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 18);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 19: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 19);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 20: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 20);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 21: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 21);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 22: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 22);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 23: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 23);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 24: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 24);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 25: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 25);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 26: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 26);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 27: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 27);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         case 28: {
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 28);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            // Besides out-of-range modes, this branch also serves mode 29 itself, because no case
            // lists it.
            ErrorHandlingLambda lambda = new ErrorHandlingLambda(3, (Continuation)completion, 29);
            lambda.p$0 = (Throwable)cause;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   /**
    * Every path ends in a throw: the try body throws the converted exception, and the catch
    * rethrows whatever it caught. The declared Object return is therefore never produced.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // Each mode repeats one body. Because all the bodies are equal, any change to the
         // handling must be made in every case and in default, or the modes start to behave
         // differently.
         switch(this.mode) {
            case 0: {
               // Reads the cause stored by invoke. Nothing here clears p$0, so running the same
               // instance a second time would see the same cause.
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 1: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 2: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 3: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 4: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 5: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 6: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 7: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 8: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 9: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 10: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 11: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 12: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 13: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 14: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 15: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 16: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 17: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 18: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 19: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 20: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 21: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 22: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 23: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 24: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 25: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 26: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 27: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            case 28: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
            // Matches the numbered cases and handles mode 29, plus any other value given directly
            // to the constructor.
            default: {
               Throwable cause = this.p$0;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               c0_2.A(result);
               throw CoroutineHelpers.toDomainException(cause);
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow throws inside its own body, so this outer throw only satisfies the
         // compiler's need for a terminating statement. The original throwable leaves unchanged,
         // keeping its own stack trace, whether it is checked or not.
         throw sneakyThrow(thrown);
      }
   }

   // lets a checked throwable leave invokeSuspend unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site Java infers T as RuntimeException, and the cast to T is erased, so
      // nothing is checked at run time and the throwable is thrown as it is. The RuntimeException
      // return type exists only so callers can write throw in front of the call.
      throw (T) thrown;
   }
}
