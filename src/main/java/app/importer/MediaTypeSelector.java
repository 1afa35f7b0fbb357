/*
 * Two-argument suspend function that, on receiving a FailureException, marks one PresetViewModel
 * tab as errored: kind 0 targets the image tab and any other kind the video tab. invoke casts its
 * arguments, makes a fresh instance through create, runs that instance's body at once with Unit,
 * and returns Unit, so the tab update finishes before invoke returns, on the calling thread.
 */
package app.importer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.error2.FailureException;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class MediaTypeSelector extends SuspendLambda implements Function2 {
   /**
    * 0 selects IMAGE; every other value selects VIDEO.
    */
   public final int kind;

   public final PresetViewModel owner;

   public  MediaTypeSelector(PresetViewModel viewModel, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.owner = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int kind = this.kind;
      PresetViewModel viewModel = this.owner;
      // The failure value is not kept; only owner and kind carry over, with kind narrowed to 0 or
      // 1 (for example, kind 7 gives 1).
      switch (kind) {
         case 0:
            return new MediaTypeSelector(viewModel, continuation, 0);
         default:
            return new MediaTypeSelector(viewModel, continuation, 1);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int kind = this.kind;
      // A value that is not a FailureException throws ClassCastException; null passes the cast.
      FailureException failure = (FailureException)value;
      Continuation continuation = (Continuation)completion;
      switch (kind) {
         case 0: {
            MediaTypeSelector selector = (MediaTypeSelector)this.create(failure, continuation);
            Unit unit = Unit.INSTANCE;
            selector.invokeSuspend(unit);
            return unit;
         }
         default: {
            MediaTypeSelector selector = (MediaTypeSelector)this.create(failure, continuation);
            Unit unit = Unit.INSTANCE;
            selector.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      ErrorState errorState = ErrorState.INSTANCE;
      int kind = this.kind;
      PresetViewModel viewModel = this.owner;
      switch (kind) {
         case 0:
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if result holds a failure, before the tab is touched; the Unit passed in
            // from invoke returns normally.
            ResultKt.throwOnFailure(result);
            viewModel.updateTab(MediaType.IMAGE, errorState);
            break;
         default:
            CoroutineSingletons singletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            viewModel.updateTab(MediaType.VIDEO, errorState);
      }

      return unit;
   }
}
