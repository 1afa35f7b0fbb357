/*
 * Keeps the state of BlueprintExecutionsCollector.emit across a suspension: the collector, a flag,
 * an index and the current BlueprintExecutions entry sit in these fields between steps.
 * invokeSuspend stores the resumed value and re-enters emit with this object as its continuation.
 */
package app.blueprint3;

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code BlueprintExecutionsCollector.emit}.
 */
public final class BlueprintExecutionsCollectContinuation extends ContinuationImpl {
   public FlowCollector collector;
   public boolean flag;
   public final app.blueprint3.BlueprintExecutionsCollector owner;
   public int index;
   public Android_GetBlueprintExecutionsQuery.BlueprintExecutions execution;
   public Object result;
   /**
    * invokeSuspend ORs in the sign bit and keeps the step bits, so label 2 becomes
    * Integer.MIN_VALUE + 2.
    */
   public int label;

   public BlueprintExecutionsCollectContinuation(app.blueprint3.BlueprintExecutionsCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      // The value argument is null and this object is passed as the continuation.
      return this.owner.emit(null, this);
   }
}
