/*
 * Holds the resumed value and step label of MappingCollector2.emit; invokeSuspend stores the value
 * and re-enters emit with this object.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code MappingCollector2.emit}.
 */
public final class CollectorEmitContinuation extends ContinuationImpl {
   /**
    * Setting the sign bit in invokeSuspend leaves the step unchanged: 2 becomes Integer.MIN_VALUE
    * + 2.
    */
   public int label;
   public final app.generation.MappingCollector2 emitter;
   public Object result;

   public CollectorEmitContinuation(app.generation.MappingCollector2 emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
