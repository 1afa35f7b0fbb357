/*
 * Records the paused state of emit on app.generation.MappingCollector, a different class from the
 * MappingCollector in this package, so emit can continue later.
 */
package app.generation.remote;

import app.generation.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingEmitContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final MappingCollector collector;

  public MappingEmitContinuation(MappingCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The top bit of label tells emit this object is a resumption of its own.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
