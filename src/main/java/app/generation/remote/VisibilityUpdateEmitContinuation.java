/*
 * Holds the paused state of VisibilityUpdateCollector.emit, with a flow collector and four ints,
 * so emit can continue from the step in label.
 */
package app.generation.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class VisibilityUpdateEmitContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public FlowCollector L$0;

  public int I$0;

  public int I$1;

  public int I$2;

  public int I$3;

  public final VisibilityUpdateCollector collector;

  public VisibilityUpdateEmitContinuation(VisibilityUpdateCollector collector,
      Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Stores the resumed value first, then flags label so emit continues rather than restarts.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
