/*
 * Suspension state for MappingCollector.emit. It keeps the collector, the last resumed result and
 * a label, and on resume it calls emit again with itself as the continuation.
 */
package app.blueprint.prompt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generation.MappingCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
  public final MappingCollector collector;
  public Object result;
  public int label;

  public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
    super(continuation);
    this.collector = mappingCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit of label is set before emit is re-entered, and emit is given null as its value.
    this.label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
