/*
 * Keeps the label and result of a suspended MappingCollector.emit call. On resume it saves the
 * result, sets the sign bit of label and re-enters emit with a null value and itself as the
 * continuation.
 */
package app.generation4;

import app.blueprint.images.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitStateFour extends ContinuationImpl {
   public int label;
   public Object result;
   public final MappingCollector flow;

   public FlowEmitStateFour(MappingCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption of the suspended emit
      this.label = this.label | Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
