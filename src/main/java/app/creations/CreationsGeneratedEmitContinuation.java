/*
 * Keeps a suspended MappingCollector.emit call alive while it handles Android_GeneratedImageQuery
 * data: the collector, the data and the saved index stay in these fields, and invokeSuspend stores
 * the result, marks the label and calls emit again with this object.
 */
package app.creations;

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreationsGeneratedEmitContinuation extends ContinuationImpl {
   public final MappingCollector owner;
   public FlowCollector collector;
   /**
    * The data type is what separates this class from CreationsEmitContinuation, which holds the
    * featured-creations data for the same emit method.
    */
   public Android_GeneratedImageQuery.Data data;
   public int savedIndex;
   public Object result;
   public int label;

   public CreationsGeneratedEmitContinuation(MappingCollector owner, Continuation completion) {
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
