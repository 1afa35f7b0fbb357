/*
 * Carries the resumed value and step label of MappingCollector.emit; invokeSuspend records the
 * value and calls emit again with this object.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code MappingCollector.emit}.
 */
public final class EmitFlowContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final app.generation.remote.MappingCollector emitter;

   public EmitFlowContinuation(app.generation.remote.MappingCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is ORed in and the step bits stay: label 1 becomes 0x80000001.
      this.label = this.label | Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
