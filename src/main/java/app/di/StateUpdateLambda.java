/*
 * Two suspend bodies, picked by classId, both write a copy of a captured ContentState into the
 * view model's uiStateStore and then pass the incoming AppScope to AuthErrorMapper.ERROR_MAPPER.
 * create carries the view model and state forward into each fresh instance and stores the scope in
 * arg. invoke runs the body at once and returns Unit.
 */
package app.di;

import app.core2.AuthErrorMapper;
import app.parsing.ResponseParsing;
import app.scope.AppScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StateUpdateLambda extends SuspendLambda implements Function2 {
  /**
   * Set only by create and read by invokeSuspend as the AppScope handed to the mapper.
   */
  public Object arg;
  public final int classId;
  public final MainViewModel viewModel;
  /**
   * The state captured at construction and copied unchanged to every instance create makes. Each
   * run therefore starts from this snapshot, not from whatever the store holds at that moment.
   */
  public final ContentState currentState;

  public StateUpdateLambda(MainViewModel mainViewModel, ContentState contentState, Continuation continuation, int i) {
    super(2, continuation);
    this.classId = i;
    this.viewModel = mainViewModel;
    this.currentState = contentState;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Continuation create(Object obj, Continuation continuation) {
    // Id 0 stays 0, and any other id becomes 1. The two bodies run the same steps.
    switch (this.classId) {
      case 0:
        StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this.viewModel, this.currentState, continuation, 0);
        stateUpdateLambda.arg = obj;
        return stateUpdateLambda;
      default:
        StateUpdateLambda stateUpdateLambda2 = new StateUpdateLambda(this.viewModel, this.currentState, continuation, 1);
        stateUpdateLambda2.arg = obj;
        return stateUpdateLambda2;
    }
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        // The scope is cast before create. The body's own return value is dropped, and invoke
        // always answers Unit.
        StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateUpdateLambda.invokeSuspend(unit);
        return unit;
      default:
        StateUpdateLambda stateUpdateLambda2 = (StateUpdateLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        stateUpdateLambda2.invokeSuspend(unit2);
        return unit2;
    }
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    int i = this.classId;
    Unit unit = Unit.INSTANCE;
    ResponseParsing responseParsing = AuthErrorMapper.ERROR_MAPPER;
    MainViewModel mainViewModel = this.viewModel;
    switch (i) {
      case 0:
        AppScope appScope = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        // The copy sets its second argument to true and passes the other arguments, including the
        // trailing 499, as given. The store is updated before the mapper runs, so observers see
        // the new state first.
        mainViewModel.uiStateStore.set(ContentState.copy(this.currentState, null, true, false, null, null, null, null, false, 499));
        responseParsing.invoke(appScope);
        return unit;
      // Identical to case 0: the same copy is written, then the scope is passed to the mapper.
      default:
        AppScope appScope2 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        mainViewModel.uiStateStore.set(ContentState.copy(this.currentState, null, true, false, null, null, null, null, false, 499));
        responseParsing.invoke(appScope2);
        return unit;
    }
  }
}
