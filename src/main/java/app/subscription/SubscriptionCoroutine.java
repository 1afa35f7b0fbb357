/*
 * Holds three coroutine bodies for SubscriptionViewModel, chosen by branch. Branch 0 writes a
 * given SnackbarHost into the view model's UI state. Branch 1 hands an AppScope error to
 * SubscriptionViewModel.handleError. Any other branch logs an error, reports it as a
 * SubscriptionError and shows an indefinite error snackbar. invoke builds a fresh instance through
 * create, which stores the argument in value, and then runs invokeSuspend on it once. Both state
 * writes use a read, rebuild and compareAndSet loop on the shared MutableStateFlow, so a
 * concurrent update is retried rather than overwritten. They locate the SnackbarHost either as the
 * state itself or as the owner of an Owned state.
 */
package app.subscription;

import ai.leonardo.leonardo.R;
import app.api.SnackbarState;
import app.core2.ResourceText;
import app.coroutines2.UpdateResult;
import app.logging.ErrorReporter;
import app.navigation.Owned;
import app.navigation.Owner;
import app.navigation.StateParcelable;
import app.scope.AppScope;
import app.status.SubscriptionError;
import app.text.UtilsKt;
import app.ui.components.ErrorState;
import app.ui.panel.SnackbarDuration;
import java.util.Arrays;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

public final class SubscriptionCoroutine extends SuspendLambda implements Function2 {
   /**
    * Holds the lambda's argument, set by create and cast by invokeSuspend to the type its branch
    * expects.
    */
   public Object value;
   // Selects which of the three coroutine bodies runs
   public final int branch;
   public final SubscriptionViewModel viewModel;

   public SubscriptionCoroutine(SubscriptionViewModel viewModel, Continuation continuation, int branch) {
      super(2, continuation);
      this.branch = branch;
      this.viewModel = viewModel;
   }

   /**
    * Each call returns a new instance with the same view model and branch that carries the
    * argument in value, so state from one run never reaches another.
    */
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.branch) {
         case 0: {
            SubscriptionCoroutine coroutine = new SubscriptionCoroutine(this.viewModel, continuation, 0);
            coroutine.value = value;
            return coroutine;
         }
         case 1: {
            SubscriptionCoroutine coroutine = new SubscriptionCoroutine(this.viewModel, continuation, 1);
            coroutine.value = value;
            return coroutine;
         }
         default: {
            SubscriptionCoroutine coroutine = new SubscriptionCoroutine(this.viewModel, continuation, 2);
            coroutine.value = value;
            return coroutine;
         }
      }
   }

   public final Object invoke(Object input, Object continuation) {
      switch (this.branch) {
         case 0: {
            SubscriptionCoroutine coroutine = (SubscriptionCoroutine)this.create(input, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            // The result of invokeSuspend is discarded and Unit is returned. None of the bodies
            // calls anything suspending, so each one runs to completion inside this call.
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            SubscriptionCoroutine coroutine = (SubscriptionCoroutine)this.create(input, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         default: {
            SubscriptionCoroutine coroutine = (SubscriptionCoroutine)this.create(input, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }

   public final Object invokeSuspend(Object result) {
      int branch = this.branch;
      Unit unit = Unit.INSTANCE;
      SubscriptionViewModel viewModel = this.viewModel;
      switch (branch) {
         case 0: {
            SnackbarHost snackbarHost = (SnackbarHost)this.value;
            // Rethrows if the result carries a failure, before any state is touched.
            ResultKt.throwOnFailure(result);
            MutableStateFlow stateFlow = viewModel.uiStateHolder.stateFlow;
            Object expected;
            StateParcelable state;
            // Replace the snackbar host in the UI state, retrying until the compare-and-set succeeds
            do {
               Object current;
               // expected keeps the exact object read, so if another writer changes the state in
               // the meantime, compareAndSet fails and the loop reads again.
               expected = current = stateFlow.getValue();
               state = (StateParcelable)current;
               Pair found;
               // The lookup checks the state itself first, with the flag false, and then the owner
               // of an Owned state, with the flag true. For example, an Owned state whose owner is
               // a SnackbarHost yields Pair(owner, true). Any other state yields null.
               if (state instanceof SnackbarHost) {
                  found = new Pair(state, Boolean.FALSE);
               } else if (state instanceof Owned) {
                  Owner owner = ((Owned)state).getOwner();
                  if (!(owner instanceof SnackbarHost)) {
                     owner = null;
                  }
                  SnackbarHost host = (SnackbarHost)owner;
                  if (host != null) {
                     found = new Pair(host, Boolean.TRUE);
                  } else {
                     found = null;
                  }
               } else {
                  found = null;
               }
               Pair next;
               if (found == null) {
                  // With no host found, the pair carries no UpdateResult, so the state read is
                  // written back unchanged.
                  next = new Pair(state, null);
               } else {
                  StateParcelable host = (StateParcelable)found.getFirst();
                  boolean fromOwner = (Boolean)found.getSecond();
                  Object updated;
                  if (!fromOwner || !(state instanceof Owned) || !(snackbarHost instanceof Owner)) {
                     updated = snackbarHost;
                  } else {
                     updated = ((Owned)state).withOwner((Owner)snackbarHost);
                  }
                  if (updated == null) {
                     next = new Pair(state, null);
                  } else {
                     // The UpdateResult pairs the host found with its replacement. Only whether it
                     // is non-null matters here, because a non-null result is what makes the loop
                     // adopt the new state.
                     UpdateResult updateResult = new UpdateResult(host, snackbarHost);
                     next = new Pair(updated, updateResult);
                  }
               }
               StateParcelable nextState = (StateParcelable)next.getFirst();
               UpdateResult update = (UpdateResult)next.getSecond();
               // Without an update, the state read is kept, so a failed lookup still ends the loop
               // at the first successful compareAndSet.
               if (update != null) {
                  state = nextState;
               }
            } while (!stateFlow.compareAndSet(expected, state));
            return unit;
         }
         case 1: {
            AppScope error = (AppScope)this.value;
            ResultKt.throwOnFailure(result);
            // Passes the error, cast from value, to the view model's static handleError. Nothing
            // else happens in this branch.
            SubscriptionViewModel.handleError(viewModel, error);
            return unit;
         }
         default: {
            // The cast result is assigned straight to a Throwable, so AppScope is a Throwable type
            // and the argument must be one.
            Throwable error = (AppScope)this.value;
            ResultKt.throwOnFailure(result);
            // Logs through Timber first and then reports to exceptionLogger. A null message
            // becomes the empty string, so SubscriptionError always receives non-null text.
            Timber.Forest.d(error);
            ErrorReporter exceptionLogger = viewModel.exceptionLogger;
            String message = error.getMessage();
            String text = message == null ? "" : message;
            exceptionLogger.logError(new SubscriptionError(text, error));
            ErrorState errorState = new ErrorState(error);
            // Copying an empty array gives an empty argument list, so the resource string is used
            // with no format arguments.
            List args = UtilsKt.listOfElements(Arrays.copyOf(new Object[0], 0));
            ResourceText resourceText = new ResourceText(R.string.subscription_error_snackbar, args);
            SnackbarDuration duration = SnackbarDuration.Indefinite;
            // The snackbar is built once, before the loop, so every retry inserts the same
            // SnackbarState instance.
            SnackbarState snackbar = new SnackbarState(errorState, resourceText, null, duration, null, 52);
            MutableStateFlow stateFlow = viewModel.uiStateHolder.stateFlow;
            Object expected;
            StateParcelable state;
            // Put the error snackbar into the UI state, retrying until the compare-and-set succeeds
            do {
               Object current;
               // MutableStateFlow.compareAndSet compares with equals, so an equal but distinct
               // object written by another writer still counts as a match.
               expected = current = stateFlow.getValue();
               state = (StateParcelable)current;
               Pair found;
               // The lookup is the same as in branch 0: the state itself first, then an Owned
               // state's owner.
               if (state instanceof SnackbarHost) {
                  found = new Pair(state, Boolean.FALSE);
               } else if (state instanceof Owned) {
                  Owner owner = ((Owned)state).getOwner();
                  if (!(owner instanceof SnackbarHost)) {
                     owner = null;
                  }
                  SnackbarHost host = (SnackbarHost)owner;
                  if (host != null) {
                     found = new Pair(host, Boolean.TRUE);
                  } else {
                     found = null;
                  }
               } else {
                  found = null;
               }
               Pair next;
               if (found == null) {
                  next = new Pair(state, null);
               } else {
                  SnackbarHost host = (SnackbarHost)found.getFirst();
                  boolean fromOwner = (Boolean)found.getSecond();
                  Object updated;
                  // The host is rebuilt with the new snackbar through its copy helper. Only
                  // Content and Loading are handled. Any other SnackbarHost type throws
                  // NoWhenBranchMatchedException out of the loop before anything is written.
                  if (host instanceof Content) {
                     updated = Content.copy((Content)host, null, null, null, snackbar, 32767);
                  } else {
                     if (!(host instanceof Loading)) {
                        throw new NoWhenBranchMatchedException();
                     }
                     updated = Loading.copy((Loading)host, snackbar, 3);
                  }
                  Object replacement = !fromOwner || !(state instanceof Owned)
                        || !(updated instanceof Owner) ? updated : ((Owned)state).withOwner((Owner)updated);
                  // This result is never null here, so whenever a host is found, the replacement
                  // becomes the state the loop tries to write.
                  UpdateResult updateResult = new UpdateResult(host, updated);
                  next = new Pair(replacement, updateResult);
               }
               StateParcelable nextState = (StateParcelable)next.getFirst();
               UpdateResult update = (UpdateResult)next.getSecond();
               if (update != null) {
                  state = nextState;
               }
            } while (!stateFlow.compareAndSet(expected, state));
            return unit;
         }
      }
   }
}
