/*
 * Runs one of seven short coroutine bodies against a TopUpViewModel, picked by caseId. Cases 0 to
 * 4 push a state update for the given AppScope. The other two report a Throwable to the view
 * model's exceptionLogger as a TopUpError with a fixed message prefix. A caller invokes it with an
 * argument and a completion; invoke builds a fresh copy through create, which stores the argument
 * in value, and then runs invokeSuspend on that copy. No body suspends, so each returns Unit
 * directly.
 */
package app.elmelin;

import app.scope.AppScope;
import app.status.TopUpError;
import app.text.TextUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TopUpResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the merged lambda bodies runs.
   public final int caseId;
   public final TopUpViewModel viewModel;
   /**
    * Holds the argument given to create: an AppScope for cases 0 to 4, and a Throwable for case 5
    * and the default case. Only copies made by create have it set.
    */
   public java.lang.Object value;

   public TopUpResultCoroutine(TopUpViewModel viewModel, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.viewModel = viewModel;
   }

   /**
    * Each branch builds a new instance bound to the same viewModel and caseId, so the instance
    * being called is left unchanged and can be invoked again. A caseId outside 0 to 5 gives a copy
    * with caseId 6; for example, 9 becomes 6, and that copy runs the same default body.
    */
   public final Continuation create(java.lang.Object value, Continuation continuation) {
      switch(this.caseId) {
      case 0: {
         TopUpResultCoroutine topUpResultCoroutine = new TopUpResultCoroutine(this.viewModel, continuation, 0);
         topUpResultCoroutine.value = value;
         return (Continuation)topUpResultCoroutine;
      }
      case 1: {
         TopUpResultCoroutine topUpResultCoroutine = new TopUpResultCoroutine(this.viewModel, continuation, 1);
         topUpResultCoroutine.value = value;
         return (Continuation)topUpResultCoroutine;
      }
      case 2: {
         TopUpResultCoroutine topUpResultCoroutine = new TopUpResultCoroutine(this.viewModel, continuation, 2);
         topUpResultCoroutine.value = value;
         return (Continuation)topUpResultCoroutine;
      }
      case 3: {
         TopUpResultCoroutine topUpResultCoroutine = new TopUpResultCoroutine(this.viewModel, continuation, 3);
         topUpResultCoroutine.value = value;
         return (Continuation)topUpResultCoroutine;
      }
      case 4: {
         TopUpResultCoroutine topUpResultCoroutine = new TopUpResultCoroutine(this.viewModel, continuation, 4);
         topUpResultCoroutine.value = value;
         return (Continuation)topUpResultCoroutine;
      }
      case 5: {
         TopUpResultCoroutine topUpResultCoroutine = new TopUpResultCoroutine(this.viewModel, continuation, 5);
         topUpResultCoroutine.value = value;
         return (Continuation)topUpResultCoroutine;
      }
      default: {
         TopUpResultCoroutine topUpResultCoroutine = new TopUpResultCoroutine(this.viewModel, continuation, 6);
         topUpResultCoroutine.value = value;
         return (Continuation)topUpResultCoroutine;
      }
      }
   }

   /**
    * The cast requires the second argument to be a Continuation; the first is passed on as given. Every
    * branch then does the same thing: it runs invokeSuspend on a fresh copy with Unit as the
    * resumed result.
    */
   public final java.lang.Object invoke(java.lang.Object argument, java.lang.Object completion) {
      java.lang.Object scope = argument;
      Continuation continuation = (Continuation)completion;
      switch(this.caseId) {
      case 0:
         return ((TopUpResultCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((TopUpResultCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((TopUpResultCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 3:
         return ((TopUpResultCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 4:
         return ((TopUpResultCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 5:
         return ((TopUpResultCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((TopUpResultCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Must run on an instance made by create, because value is set only there.
    */
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      switch(this.caseId) {
      case 0: {
         AppScope scope = (AppScope)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         // Cases 0 through 4 are identical: each passes the scope held in value to
         // applyStateUpdate together with the view model.
         TopUpViewModel.applyStateUpdate(this.viewModel, scope);
         return Unit.INSTANCE;
      }
      case 1: {
         AppScope scope = (AppScope)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         TopUpViewModel.applyStateUpdate(this.viewModel, scope);
         return Unit.INSTANCE;
      }
      case 2: {
         AppScope scope = (AppScope)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         TopUpViewModel.applyStateUpdate(this.viewModel, scope);
         return Unit.INSTANCE;
      }
      case 3: {
         AppScope scope = (AppScope)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         TopUpViewModel.applyStateUpdate(this.viewModel, scope);
         return Unit.INSTANCE;
      }
      case 4: {
         AppScope scope = (AppScope)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         TopUpViewModel.applyStateUpdate(this.viewModel, scope);
         return Unit.INSTANCE;
      }
      case 5: {
         java.lang.Throwable error = (java.lang.Throwable)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         // The report text is the fixed prefix joined with error.getMessage(), and the Throwable
         // itself is handed to TopUpError alongside that text.
         this.viewModel.exceptionLogger.report(new TopUpError(TextUtils.concat("Error checking Auto Top-Up availability: ", error.getMessage()), error));
         return Unit.INSTANCE;
      }
      default: {
         java.lang.Throwable error = (java.lang.Throwable)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         // Follows the same reporting path as case 5 and differs only in the message prefix. This
         // branch also runs for any caseId other than 0 to 5.
         this.viewModel.exceptionLogger.report(new TopUpError(TextUtils.concat("Error tracking top-up landing analytics: ", error.getMessage()), error));
         return Unit.INSTANCE;
      }
      }
   }
}
