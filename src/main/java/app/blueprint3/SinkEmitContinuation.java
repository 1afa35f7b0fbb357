/*
 * Holds the resumed value and step label of SwitchingFlowCollector.emit; invokeSuspend saves the
 * value and re-enters emit with this object as the continuation.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.transition.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code SwitchingFlowCollector.emit}.
 */
public final class SinkEmitContinuation extends ContinuationImpl {
   /**
    * The step bits survive the sign bit being set: label 2 becomes Integer.MIN_VALUE + 2.
    */
   public int label;
   public final SwitchingFlowCollector emitter;
   public Object result;

   public SinkEmitContinuation(SwitchingFlowCollector emitter, Continuation completion) {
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
