/*
 * Resume record for emit on app.generation.MappingCollector. Unlike its siblings it keeps the
 * delivered value in L$0 rather than a result field.
 */
package app.generation.remote;

import app.generation.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingEmitContinuation3 extends ContinuationImpl {

  public Object L$0;

  public int label;

  public final MappingCollector collector;

  public MappingEmitContinuation3(MappingCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    // Marking the sign bit lets emit continue at the saved step instead of starting fresh.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
