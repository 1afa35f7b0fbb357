/*
 * Reacts to a FailureException on behalf of a SessionSyncEngine, with the stage number choosing
 * one of ten reactions. Most stages only hand the error to SessionSyncEngine.setError; the others
 * also clear an engine flag, show a snackbar, or rewrite the current ContentState in the engine's
 * state flow. Every rewrite follows one loop: read the flow's value, find a ContentState either at
 * the top level or as a NavigationRoute's destination, build a changed copy, put it back in the
 * same place, and retry while the write is refused. No stage suspends, so each run finishes in one
 * pass and returns Unit.
 */
package app.generation4;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import app.designsystem.state.SnackbarState;
import app.error2.FailureException;
import mappers.DraftMerger;
import app.nav.NavigationParcelable;
import app.nav.NavigationRoute;
import app.nav.NavigationTarget;
import app.state3.UpdateResult;

public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Holds the FailureException given to create; invokeSuspend reads the error back from here.
    */
   public Object L$0;
   /**
    * Chooses the reaction; it is fixed per instance and copied into every instance that create
    * builds.
    */
   public final int $stage;
   /**
    * The engine whose error, flags and state store the stages change.
    */
   public final SessionSyncEngine this$0;

   /**
    * The 2 is the arity: this lambda takes the error plus the continuation.
    */
   public StateUpdateCoroutine(SessionSyncEngine engine, Continuation completion, int stage) {
      super(2, completion);
      this.$stage = stage;
      this.this$0 = engine;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      StateUpdateCoroutine coroutine;
      switch(this.$stage) {
         case 0:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 0);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
         case 1:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 1);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
         case 2:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 2);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
         case 3:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 3);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
         case 4:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 4);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
         case 5:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 5);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
         case 6:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 6);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
         case 7:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 7);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
         case 8:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 8);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
         default:
            coroutine = new StateUpdateCoroutine(this.this$0, completion, 9);
            coroutine.L$0 = value;
            return (Continuation)coroutine;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      FailureException error = (FailureException) p1;
      Continuation completion = (Continuation) p2;
      switch(this.$stage) {
         case 0:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
         case 1:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
         case 2:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
         case 3:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
         case 4:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
         case 5:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
         case 6:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
         case 7:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
         case 8:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
         default:
            return ((StateUpdateCoroutine)this.create(error, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      uv.a0_2 unit = kotlin.Unit.INSTANCE;
      SessionSyncEngine engine = this.this$0;
      switch(this.$stage) {
         // Stages 0, 1, 3, 6, 7 and 8 all do only this: record the error through setError.
         case 0: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            SessionSyncEngine.setError(engine, error);
            return unit;
         }
         case 1: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            SessionSyncEngine.setError(engine, error);
            return unit;
         }
         // Clears the engine's deepLinkRouter flag, then puts a snackbar built from the error into
         // the current ContentState.
         case 2: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            ((AtomicBoolean) engine.deepLinkRouter.value).set(false);
            // Built once, before the loop, so every retry reuses the same SnackbarState.
            SnackbarState snackbar = (SnackbarState) DraftMerger.sharedScheduler.invoke(error);
            // Each value read from this flow is cast to NavigationParcelable, so any other type in
            // the flow throws ClassCastException.
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = engine.stateStore.state;
            Object previous;
            NavigationParcelable current;
            UpdateResult update;
            // retries until the state flow accepts the updated value
            do {
               Object value;
               // Each pass rereads the latest value, so the copy is always rebuilt from what the
               // flow holds now, not from a stale read.
               previous = value = stateFlow.getValue();
               current = (NavigationParcelable) value;
               kotlin.Pair match;
               // A top-level ContentState is paired with false, meaning it is not wrapped in a
               // route.
               if (current instanceof ContentState) {
                  Boolean wrapped = Boolean.FALSE;
                  match = new kotlin.Pair(current, wrapped);
               } else if (current instanceof NavigationRoute) {
                  NavigationTarget destination = ((NavigationRoute) current).getDestination();
                  if (!((Object) destination instanceof ContentState)) {
                     destination = null;
                  }
                  ContentState nested = (ContentState) (Object) destination;
                  if (nested != null) {
                     Boolean wrapped = Boolean.TRUE;
                     match = new kotlin.Pair(nested, wrapped);
                  } else {
                     match = null;
                  }
               } else {
                  match = null;
               }
               kotlin.Pair next;
               // With no ContentState found, update stays null and current is offered back
               // unchanged.
               if (match == null) {
                  next = new kotlin.Pair(current, null);
               } else {
                  NavigationParcelable original = (NavigationParcelable) match.a;
                  boolean wrapped = (Boolean) match.b;
                  ContentState content = (ContentState) original;
                  Set selected = content.selectedItems;
                  // A non-null empty selection is passed as null, and a null or non-empty one as
                  // it is: an empty set becomes null, while {a, b} stays {a, b}. The trailing
                  // integer is the mask copy$default reads to decide which passed values replace
                  // the copy's fields.
                  ContentState updated = ContentState.copy$default(content, null, false, null,
                        selected != null && selected.isEmpty() ? null : content.selectedItems, null,
                        false, false, null, 0, snackbar, false, null, false, null, null, false, null, 33538031);
                  // The copy goes back where it came from: into the route through withDestination
                  // when it was wrapped and is a NavigationTarget, otherwise as the whole new
                  // value.
                  Object newValue = !wrapped || !(current instanceof NavigationRoute)
                        || !((Object) updated instanceof NavigationTarget) ? updated
                        : ((NavigationRoute) current).withDestination((NavigationTarget) (Object) updated);
                  // Records the ContentState before and after the change, not the route around it.
                  UpdateResult change = new UpdateResult(original, updated);
                  next = new kotlin.Pair(newValue, change);
               }
               NavigationParcelable replacement = (NavigationParcelable) next.a;
               update = (UpdateResult) next.b;
               // Only a built update replaces current; otherwise the value read is written back as
               // it was.
               if (update != null) {
                  current = replacement;
               }
            } while (!stateFlow.i(previous, current));
            if (update != null) {
               Object before = update.original;
               Object after = update.current;
               NavigationParcelable beforeState = (NavigationParcelable) before;
               NavigationParcelable afterState = (NavigationParcelable) after;
            }
            return unit;
         }
         case 3: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            SessionSyncEngine.setError(engine, error);
            return unit;
         }
         // Clears isLoadingStarted, rewrites prireRoState in the current ContentState, and only
         // then records the error.
         case 4: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            // Cleared before the loop, so the flag is false even when the flow holds no
            // ContentState.
            engine.isLoadingStarted.set(false);
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = engine.stateStore.state;
            Object previous;
            NavigationParcelable current;
            UpdateResult update;
            // Same retry shape as stage 2; only the change made to the ContentState differs.
            do {
               Object value;
               previous = value = stateFlow.getValue();
               current = (NavigationParcelable) value;
               kotlin.Pair match;
               if (current instanceof ContentState) {
                  Boolean wrapped = Boolean.FALSE;
                  match = new kotlin.Pair(current, wrapped);
               } else if (current instanceof NavigationRoute) {
                  NavigationTarget destination = ((NavigationRoute) current).getDestination();
                  if (!((Object) destination instanceof ContentState)) {
                     destination = null;
                  }
                  ContentState nested = (ContentState) (Object) destination;
                  if (nested != null) {
                     Boolean wrapped = Boolean.TRUE;
                     match = new kotlin.Pair(nested, wrapped);
                  } else {
                     match = null;
                  }
               } else {
                  match = null;
               }
               kotlin.Pair next;
               if (match == null) {
                  next = new kotlin.Pair(current, null);
               } else {
                  NavigationParcelable original = (NavigationParcelable) match.a;
                  boolean wrapped = (Boolean) match.b;
                  ContentState content = (ContentState) original;
                  // When present, prireRoState is copied with its own mask, and a null stays
                  // null.
                  PrireRoState omni = content.prireRoState;
                  ContentState updated = ContentState.copy$default(content, null, false, null, null, null, false, false,
                        null, 0, null, false, null, false, null, null, false,
                        omni != null
                        ? PrireRoState.copy$default(omni, null, null, null, null, false, null, null, null, null, false,
                        false, false, null, null, null, null, null, false, null, 522239) : null, 16777215);
                  Object newValue = !wrapped || !(current instanceof NavigationRoute)
                        || !((Object) updated instanceof NavigationTarget) ? updated
                        : ((NavigationRoute) current).withDestination((NavigationTarget) (Object) updated);
                  UpdateResult change = new UpdateResult(original, updated);
                  next = new kotlin.Pair(newValue, change);
               }
               NavigationParcelable replacement = (NavigationParcelable) next.a;
               update = (UpdateResult) next.b;
               if (update != null) {
                  current = replacement;
               }
            } while (!stateFlow.i(previous, current));
            if (update != null) {
               Object before = update.original;
               Object after = update.current;
               NavigationParcelable beforeState = (NavigationParcelable) before;
               NavigationParcelable afterState = (NavigationParcelable) after;
            }
            // Runs after the loop has exited, so the error is recorded only once the state write
            // has gone through.
            SessionSyncEngine.setError(engine, error);
            return unit;
         }
         case 5: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            // Unlike the default stage, this hands a ShowSnackbar event to the state store instead
            // of writing the snackbar into the state directly.
            engine.stateStore.dispatch(new ShowSnackbar((SnackbarState) DraftMerger.sharedScheduler.invoke(error)));
            return unit;
         }
         case 6: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            SessionSyncEngine.setError(engine, error);
            return unit;
         }
         case 7: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            SessionSyncEngine.setError(engine, error);
            return unit;
         }
         case 8: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            SessionSyncEngine.setError(engine, error);
            return unit;
         }
         // Stage 9 and any stage create remapped to it: puts a snackbar built from the error into
         // the current ContentState.
         default: {
            FailureException error = (FailureException) this.L$0;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = engine.stateStore.state;
            Object previous;
            NavigationParcelable current;
            UpdateResult update;
            // The loop exits only when i(previous, current) returns true; each pass starts again
            // from a fresh read.
            do {
               Object value;
               previous = value = stateFlow.getValue();
               current = (NavigationParcelable) value;
               kotlin.Pair match;
               if (current instanceof ContentState) {
                  Boolean wrapped = Boolean.FALSE;
                  match = new kotlin.Pair(current, wrapped);
               } else if (current instanceof NavigationRoute) {
                  NavigationTarget destination = ((NavigationRoute) current).getDestination();
                  if (!((Object) destination instanceof ContentState)) {
                     destination = null;
                  }
                  ContentState nested = (ContentState) (Object) destination;
                  if (nested != null) {
                     Boolean wrapped = Boolean.TRUE;
                     match = new kotlin.Pair(nested, wrapped);
                  } else {
                     match = null;
                  }
               } else {
                  match = null;
               }
               kotlin.Pair next;
               if (match == null) {
                  next = new kotlin.Pair(current, null);
               } else {
                  NavigationParcelable original = (NavigationParcelable) match.a;
                  boolean wrapped = (Boolean) match.b;
                  // The snackbar is built inside the loop here, so each retry calls
                  // DraftMerger.sharedScheduler again, whereas stage 2 builds it once before its
                  // loop.
                  ContentState updated = ContentState.copy$default((ContentState) original, null, false, null, null, null,
                        false, false, null, 0, (SnackbarState) DraftMerger.sharedScheduler.invoke(error), false, null,
                        false, null, null, false, null, 33406975);
                  Object newValue = !wrapped || !(current instanceof NavigationRoute)
                        || !((Object) updated instanceof NavigationTarget) ? updated
                        : ((NavigationRoute) current).withDestination((NavigationTarget) (Object) updated);
                  UpdateResult change = new UpdateResult(original, updated);
                  next = new kotlin.Pair(newValue, change);
               }
               NavigationParcelable replacement = (NavigationParcelable) next.a;
               update = (UpdateResult) next.b;
               if (update != null) {
                  current = replacement;
               }
            } while (!stateFlow.i(previous, current));
            if (update != null) {
               Object before = update.original;
               Object after = update.current;
               NavigationParcelable beforeState = (NavigationParcelable) before;
               NavigationParcelable afterState = (NavigationParcelable) after;
            }
            return unit;
         }
      }
   }
}
