/*
 * Third resume record for emit on this package's MappingCollector. It stores the delivered result
 * and the step in label for the next entry.
 */
package app.generation.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingCollectorEmitContinuation3 extends ContinuationImpl {
  public Object result;

  public int label;

  public final MappingCollector collector;

  public MappingCollectorEmitContinuation3(MappingCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The flagged label sends emit back to its saved step instead of a new start.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
