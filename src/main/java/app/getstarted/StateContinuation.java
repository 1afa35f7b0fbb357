/*
 * Suspension state for EventCollector2.onGetStartedReached. It keeps the collector, a ForestTree
 * slot, the last resumed result and a label, and on resume it calls that method again with itself
 * as the continuation.
 */
package app.getstarted;

import app.coroutines.ContinuationImpl;
import app.flow.EventCollector2;
import app.logging2.ForestTree;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
  public final EventCollector2 collector;
  /**
   * Kept across suspensions; nothing in this class assigns it.
   */
  public ForestTree tree;
  public Object result;
  public int label;

  public StateContinuation(EventCollector2 collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return collector.onGetStartedReached(null, this);
  }
}
