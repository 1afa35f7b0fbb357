/*
 * Stores the paused state of emit on SwitchingFlowCollector from app.ui.transition, so emit can
 * resume from the step in label.
 */
package app.generation.remote;

import app.ui.transition.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchingEmitContinuation extends ContinuationImpl {

  public Object L$0;

  public int label;

  public final SwitchingFlowCollector collector;

  public SwitchingEmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    // The set sign bit tells emit that this object resumes an earlier call rather than starting
    // one.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
