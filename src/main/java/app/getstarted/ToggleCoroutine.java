/*
 * Two coroutine bodies share this class, chosen by $r8$classId according to which constructor ran.
 * Mode 0 is built from a GetStartedViewModel and a ContentState; it receives a FailureException
 * and writes a new ContentState into the view model's uiState holder. Mode 1 is built from a
 * Content, a dismiss action and an event callback, and sends dismissal events when the content
 * asks for them. In both modes, create and invoke copy the captured values into a fresh instance.
 * That instance's invokeSuspend finishes without ever returning the suspend marker.
 */
package app.getstarted;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.designsystem.state.DefaultFieldState;
import app.designsystem.state.SnackbarState;
import app.error2.FailureException;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.navigation2.CloseUpsell;
import app.navigation2.Content;
import app.navigation2.DismissUpsell;
import app.state3.SavedStateFlowHolder;
import kotlin.Unit;
import app.tokens.ui.TokenUiHelpers;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class ToggleCoroutine extends SuspendLambda implements Function2 {
  public final int $r8$classId;
  /**
   * Chooses the branch in both modes. In mode 0 it decides whether a snackbar built from the
   * failure is stored. In mode 1 it decides whether the Function0 or a DismissUpsell event handles
   * the dismissal.
   */
  public final boolean $resume;
  /**
   * Holds the GetStartedViewModel in mode 0 and the Function0 in mode 1.
   */
  public final Object $this_uiState;
  /**
   * The per-run input: the FailureException in mode 0, set after construction, and the Content in
   * mode 1.
   */
  public Object L$0;
  /**
   * Holds the ContentState in mode 0 and the Function1 event callback in mode 1.
   */
  public final Object L$1;

  /**
   * Leaves L$0 null; create or invoke stores the failure there before invokeSuspend reads it.
   */
  public ToggleCoroutine(boolean resume, GetStartedViewModel getStartedViewModel, ContentState contentState, Continuation continuation) {
    super(2, continuation);
    this.$r8$classId = 0;
    this.$resume = resume;
    this.$this_uiState = getStartedViewModel;
    this.L$1 = contentState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.$r8$classId) {
      case 0:
        ToggleCoroutine toggleCoroutine = new ToggleCoroutine(this.$resume, (GetStartedViewModel) this.$this_uiState, (ContentState) this.L$1, continuation);
        // In mode 0 the first argument of create becomes the failure stored in L$0.
        toggleCoroutine.L$0 = obj;
        return toggleCoroutine;
      default:
        // Mode 1 ignores create's first argument and carries over this instance's Content.
        Content content = (Content) this.L$0;
        boolean resume = this.$resume;
        return new ToggleCoroutine(content, resume, (Function0) this.$this_uiState, (Function1) this.L$1, continuation);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$r8$classId) {
      case 0:
        FailureException failureException = (FailureException) obj;
        Continuation continuation = (Continuation) obj2;
        boolean resume = this.$resume;
        ToggleCoroutine toggleCoroutine = new ToggleCoroutine(resume, (GetStartedViewModel) this.$this_uiState, (ContentState) this.L$1, continuation);
        toggleCoroutine.L$0 = failureException;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit and its result is dropped. This is enough
        // because neither branch suspends.
        toggleCoroutine.invokeSuspend(unit);
        return unit;
      default:
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        Content content = (Content) this.L$0;
        boolean resume2 = this.$resume;
        Function0 function0 = (Function0) this.$this_uiState;
        Function1 function1 = (Function1) this.L$1;
        ToggleCoroutine toggleCoroutine2 = new ToggleCoroutine(content, resume2, function0, function1, continuation2);
        Unit unit2 = Unit.INSTANCE;
        // As in mode 0, the fresh instance runs to completion at once, and the CoroutineScope
        // argument plays no further part.
        toggleCoroutine2.invokeSuspend(unit2);
        return unit2;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int classId = this.$r8$classId;
    Unit unit = Unit.INSTANCE;
    Object obj2 = this.$this_uiState;
    boolean resume = this.$resume;
    Object obj3 = this.L$1;
    switch (classId) {
      case 0:
        FailureException failureException = (FailureException) this.L$0;
        ContentState contentState = (ContentState) obj3;
        SavedStateFlowHolder savedStateFlowHolder = ((GetStartedViewModel) obj2).uiState;
        // If the resumed value is a failure result, it is rethrown before any state is written.
        ResultKt.throwOnFailure(obj);
        if (resume) {
          // sharedScheduler turns the failure into the SnackbarState that the new state carries.
          SnackbarState snackbarState = (SnackbarState) TokenUiHelpers.sharedScheduler.invoke(failureException);
          DefaultFieldState defaultFieldState = contentState.usernameFieldState;
          // The username field state is copied with mask 55 instead of being reused, and the copy
          // goes into the new ContentState.
          DefaultFieldState copy = DefaultFieldState.copy(defaultFieldState, null, null, null, false, null, 55);
          // Replaces uiState's current value with the captured ContentState, changed to hold the
          // copied username field and the snackbar; mask 249 goes to ContentState.copy.
          savedStateFlowHolder.setCurrentValue(ContentState.copy((ContentState) obj3, null, false, copy, false, false, false, false, false, snackbarState, 249));
        } else {
          // Without resume, the captured ContentState is written back unchanged.
          savedStateFlowHolder.setCurrentValue(contentState);
        }
        return unit;
      default:
        Function1 function1 = (Function1) obj3;
        ResultKt.throwOnFailure(obj);
        Content content = (Content) this.L$0;
        // Nothing is sent unless content.shouldDismiss is true.
        if (content.shouldDismiss) {
          if (resume) {
            ((Function0) obj2).invoke();
          } else {
            function1.invoke(DismissUpsell.INSTANCE);
          }
          // CloseUpsell is sent after the dismissal step in both branches, so listeners see the
          // dismissal first.
          function1.invoke(CloseUpsell.INSTANCE);
        }
        return unit;
    }
  }

  /**
   * Sets every captured value at once, L$0 included, so a mode-1 instance is ready to run as soon
   * as it is built.
   */
  public ToggleCoroutine(Content content, boolean resume, Function0 function0, Function1 function1, Continuation continuation) {
    super(2, continuation);
    this.$r8$classId = 1;
    this.L$0 = content;
    this.$resume = resume;
    this.$this_uiState = function0;
    this.L$1 = function1;
  }
}
