/*
 * Keeps the step label and resumed value for MappingCollector.emit, and invokeSuspend re-enters
 * emit with this object as the continuation.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code MappingCollector.emit}.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final app.generation.remote.MappingCollector emitter;

   public FlowEmitContinuation(app.generation.remote.MappingCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Step bits are kept under the sign bit: 2 becomes Integer.MIN_VALUE + 2.
      this.label = this.label | Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
