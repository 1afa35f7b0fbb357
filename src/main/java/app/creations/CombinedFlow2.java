/*
 * Chains two transforming flows. collect wraps the downstream collector in a MappingCollector that
 * also holds the second flow, the repository and the UserDetails, then lets the first flow drive
 * it. The case index set at construction is passed on to the MappingCollector, with any value
 * above 2 folded into 3.
 */
package app.creations;

import app.billing2.UserDetails;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.velvevio.TransformFlow;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CombinedFlow2 implements Flow {
   public final Flow first;
   public final Flow second;
   public final GenerationImagesRepository repository;
   public final UserDetails source;
   public final int caseIndex;

   public CombinedFlow2(Flow first, Flow second, GenerationImagesRepository repository, UserDetails source, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.repository = repository;
      this.source = source;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The branches differ only in the index they give MappingCollector: 0, 1 and 2 pass through
      // unchanged, and every other value, such as 7 or -1, becomes 3.
      switch (caseIndex) {
         case 0: {
            MappingCollector mapping = new MappingCollector(collector, this.second, this.repository, this.source, 0);
            Object result = this.first.collect(mapping, continuation);
            // When first.collect suspends it returns COROUTINE_SUSPENDED, which is handed back so
            // the caller suspends too; any other value it returns is replaced with Unit.INSTANCE.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 1: {
            MappingCollector mapping = new MappingCollector(collector, this.second, this.repository, this.source, 1);
            Object result = this.first.collect(mapping, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 2: {
            MappingCollector mapping = new MappingCollector(collector, this.second, this.repository, this.source, 2);
            Object result = this.first.collect(mapping, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         default: {
            MappingCollector mapping = new MappingCollector(collector, this.second, this.repository, this.source, 3);
            Object result = this.first.collect(mapping, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
      }
   }
}
