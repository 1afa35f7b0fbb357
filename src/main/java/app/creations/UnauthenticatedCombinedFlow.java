/*
 * Chains two transforming flows without user details. collect wraps the downstream collector in a
 * ResponseMappingCollector together with the second flow and the repository, then lets the first
 * flow push values through it. The case index is translated before it reaches
 * ResponseMappingCollector, so the index that collector sees is not always the one stored here.
 */
package app.creations;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.velvevio.TransformFlow;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class UnauthenticatedCombinedFlow implements Flow {
   public final Flow first;
   public final Flow second;
   public final GenerationImagesRepository repository;
   /**
    * Maps to the collector's index as 0 to 0, 1 to 2, 2 to 3, 3 to 4, 4 to 5 and anything else to
    * 6, so a collector built here is never given index 1.
    */
   public final int caseIndex;

   public UnauthenticatedCombinedFlow(Flow first, Flow second, GenerationImagesRepository repository, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.repository = repository;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (caseIndex) {
         case 0: {
            ResponseMappingCollector mapping = new ResponseMappingCollector(collector, this.second, this.repository, 0);
            Object result = this.first.collect(mapping, continuation);
            // Only COROUTINE_SUSPENDED is handed back as it is; whatever else first.collect
            // returns is dropped in favour of Unit.INSTANCE.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 1: {
            ResponseMappingCollector mapping = new ResponseMappingCollector(collector, this.second, this.repository, 2);
            Object result = this.first.collect(mapping, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 2: {
            // Example: a flow built with caseIndex 2 reaches this branch and gives its collector
            // index 3, not 2.
            ResponseMappingCollector mapping = new ResponseMappingCollector(collector, this.second, this.repository, 3);
            Object result = this.first.collect(mapping, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 3: {
            ResponseMappingCollector mapping = new ResponseMappingCollector(collector, this.second, this.repository, 4);
            Object result = this.first.collect(mapping, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 4: {
            ResponseMappingCollector mapping = new ResponseMappingCollector(collector, this.second, this.repository, 5);
            Object result = this.first.collect(mapping, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         default: {
            ResponseMappingCollector mapping = new ResponseMappingCollector(collector, this.second, this.repository, 6);
            Object result = this.first.collect(mapping, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
      }
   }
}
