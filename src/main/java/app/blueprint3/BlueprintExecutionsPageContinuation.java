/*
 * Holds the state of BlueprintExecutionsCollector.emit between suspension steps: the collector, a
 * flag, an index and a BlueprintExecutions entry. invokeSuspend records the resumed value in
 * result and calls emit again with this object.
 */
package app.blueprint3;

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code BlueprintExecutionsCollector.emit}.
 */
public final class BlueprintExecutionsPageContinuation extends ContinuationImpl {
   public Android_GetBlueprintExecutionsQuery.BlueprintExecutions execution;
   /**
    * The step bits are kept when invokeSuspend sets the sign bit; label 1 becomes 0x80000001.
    */
   public int label;
   public boolean flag;
   public int index;
   public final app.blueprint3.BlueprintExecutionsCollector owner;
   public Object result;
   public FlowCollector collector;

   public BlueprintExecutionsPageContinuation(app.blueprint3.BlueprintExecutionsCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      // Only this object and a null value are handed back to emit.
      return this.owner.emit(null, this);
   }
}
