/*
 * Keeps a suspended ResponseMappingCollector.emit call alive while it handles unauthenticated
 * query data: the collector, the data and the saved index stay in these fields across the
 * suspension, and invokeSuspend stores the result, marks the label and calls emit again with this
 * object.
 */
package app.creations;

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnauthenticatedEmitContinuationData extends ContinuationImpl {
   public final ResponseMappingCollector owner;
   public FlowCollector collector;
   public Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data data;
   public int savedIndex;
   public Object result;
   public int label;

   public UnauthenticatedEmitContinuationData(ResponseMappingCollector owner, Continuation completion) {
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
