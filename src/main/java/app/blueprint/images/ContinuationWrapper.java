/*
 * Holds the resume state for a suspended MappingCollector.emit call and re-enters emit with a null
 * value when the coroutine resumes.
 */
package app.blueprint.images;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.generation.MappingCollector;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public ContinuationWrapper(MappingCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this frame as resumed and keeps the lower bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return collector.emit(null, this);
   }
}
