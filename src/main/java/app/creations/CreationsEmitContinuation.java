/*
 * Keeps a suspended MappingCollector.emit call alive: the collector, the query data and the saved
 * index stay in these fields across the suspension, and invokeSuspend stores the result, marks the
 * label and calls emit again with this object.
 */
package app.creations;

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreationsEmitContinuation extends ContinuationImpl {
   public final MappingCollector owner;
   public FlowCollector collector;
   public Android_FeaturedCreationsQuery.Data data;
   public int savedIndex;
   public Object result;
   /**
    * The low bits hold the resume point; OR-ing in Integer.MIN_VALUE sets only the sign bit, so a
    * label of 1 becomes 0x80000001 and still carries step 1.
    */
   public int label;

   public CreationsEmitContinuation(MappingCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so emit treats this call as a resumption.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
